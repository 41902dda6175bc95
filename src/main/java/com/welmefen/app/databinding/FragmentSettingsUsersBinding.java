/*
 * Gives typed access to the fragment_settings_users layout. It holds the layout's container
 * LinearLayout and offers static factories that either inflate the layout or wrap an existing
 * view; every overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class FragmentSettingsUsersBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * The subclass supplies the container view already found in the layout; _localFieldCount
     * passes straight to ViewDataBinding.
     */
    protected FragmentSettingsUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component; with
        // attachToRoot false, root is used only to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsUsersBinding>inflateInternal(inflater, R.layout.fragment_settings_users, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root is not attached, and its layout
        // parameters aren't resolved against any container.
        return ViewDataBinding.<FragmentSettingsUsersBinding>inflateInternal(inflater, R.layout.fragment_settings_users, null, false, component);
    }

    public static FragmentSettingsUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsUsersBinding bind(@NonNull View view, Object component) {
        // Wraps a view already inflated from fragment_settings_users instead of inflating a new
        // copy.
        return (FragmentSettingsUsersBinding)bind(component, view, R.layout.fragment_settings_users);
    }

}
