/*
 * Declares the login picker binding. It exposes two choose-server buttons as final fields and
 * holds a bindable LoginPickerFragment handler that the concrete subclass sets through setHandler.
 * The static inflate and bind overloads target R.layout.fragment_login_picker through
 * ViewDataBinding, and fall back to DataBindingUtil.getDefaultComponent when no component is
 * passed.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.login.LoginPickerFragment;
import com.welmefen.app.widget.WelmefenButton;

public abstract class FragmentLoginPickerBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenButton chooseServerButton;
    @NonNull
    public final WelmefenButton chooseServerButton20;

    /**
     * Protected so the subclass can assign it in setHandler and read it when forwarding clicks; it
     * is null until a handler is supplied.
     */
    @Bindable
    protected LoginPickerFragment mHandler;

    /**
     * The two buttons are assigned once here; the subclass passes slots 3 and 4 of its mapped
     * views as these arguments.
     */
    protected FragmentLoginPickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WelmefenButton chooseServerButton,
            WelmefenButton chooseServerButton20) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseServerButton = chooseServerButton;
        this.chooseServerButton20 = chooseServerButton20;
    }

    /**
     * FragmentLoginPickerBindingImpl stores the handler, sets dirty bit 0x1, notifies property 33
     * and requests a rebind.
     */
    public abstract void setHandler(@Nullable LoginPickerFragment handler);

    @Nullable
    public LoginPickerFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; it is the preferred non-deprecated entry point
        // when a parent is known.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_login_picker into root as attachToRoot directs, and returns the
        // binding cast to this type.
        return ViewDataBinding.<FragmentLoginPickerBinding>inflateInternal(inflater, R.layout.fragment_login_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root view to the
        // caller.
        return ViewDataBinding.<FragmentLoginPickerBinding>inflateInternal(inflater, R.layout.fragment_login_picker, null, false, component);
    }

    @NonNull
    public static FragmentLoginPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from fragment_login_picker; the cast assumes the library resolved
        // it to this binding type.
        return (FragmentLoginPickerBinding) bind(component, view, R.layout.fragment_login_picker);
    }
}
