/*
 * Declares the bindable category item for a settings category layout, plus static methods that
 * inflate that layout or bind to an existing view of it. Each of these methods returns the binding
 * cast to this type. The concrete subclass implements setItem and writes the views, while getItem
 * returns the last value stored.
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

public abstract class SettingsCategoryBinding extends ViewDataBinding {

    /**
     * Holds the last category passed to setItem, or null. The subclass reads it only during a
     * rebind.
     */
    @Bindable
    protected com.welmefen.app.settings.SettingCategory mItem;

    protected SettingsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.welmefen.app.settings.SettingCategory Item);
    @Nullable
    public com.welmefen.app.settings.SettingCategory getItem() {
        return mItem;
    }

    @NonNull
    public static SettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component pass DataBindingUtil's default component, so
        // callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.settings_category. The cast succeeds only if the binding made for that
        // layout is of this type.
        return (SettingsCategoryBinding)inflateInternal(inflater, R.layout.settings_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot set to false. The caller must add the returned
        // root view to a container itself.
        return (SettingsCategoryBinding)inflateInternal(inflater, R.layout.settings_category, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated. That view must come from the
        // settings_category layout for the cast to succeed.
        return (SettingsCategoryBinding)bind(bindingComponent, view, R.layout.settings_category);
    }
}
