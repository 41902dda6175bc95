/*
 * Binds the fragment_contact layout, which exposes no views and holds one bindable ContactFragment
 * handler. The concrete binding implements setHandler. Inflate and bind both go through
 * ViewDataBinding with R.layout.fragment_contact and DataBindingUtil.getDefaultComponent().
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
import com.welmefen.app.settings.about.ContactFragment;

public abstract class FragmentContactBinding extends ViewDataBinding {
    /**
     * Stays null until setHandler is called.
     */
    @Bindable
    protected ContactFragment mHandler;

    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable ContactFragment handler);

    @Nullable
    public ContactFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContactBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from R.layout.fragment_contact.
        return (FragmentContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact);
    }
}
