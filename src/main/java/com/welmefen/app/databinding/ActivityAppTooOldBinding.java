/*
 * Holds the logo image and update button of the activity_app_too_old layout, which has no bindable
 * variables. Every static inflate and bind overload goes through ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenButton;

public abstract class ActivityAppTooOldBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final WelmefenButton updateButton;

    /**
     * Receives the views already found by a subclass's mapping and keeps them as public fields
     * that callers use directly.
     */
    protected ActivityAppTooOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logo, WelmefenButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.updateButton = updateButton;
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static ActivityAppTooOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAppTooOldBinding>inflateInternal(inflater, R.layout.activity_app_too_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppTooOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, through the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppTooOldBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityAppTooOldBinding>inflateInternal(inflater, R.layout.activity_app_too_old, null, false, component);
    }

    @NonNull
    public static ActivityAppTooOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppTooOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static ActivityAppTooOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view hierarchy that was already inflated from this layout instead of inflating a
        // new one.
        return (ActivityAppTooOldBinding)bind(component, view, R.layout.activity_app_too_old);
    }
}
