/*
 * Declares the bindable values for a settings toggle row (a click handler, a title, a secondary
 * text and an on/off state). It also provides static methods that inflate the settings_toggle
 * layout or bind to an existing view of it. The setters are abstract: the subclass records each
 * change and updates the views. The getters here return the stored fields.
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

public abstract class SettingsToggleBinding extends ViewDataBinding {

    /**
     * The subclass passes row clicks to this object. While it is null, a click does nothing.
     */
    @Bindable
    protected com.welmefen.app.widget.SettingToggleView mHandler;
    @Bindable
    protected String mTitle;
    /**
     * Secondary text. The subclass hides its view while this value is null.
     */
    @Bindable
    protected String mText;
    /**
     * This is a primitive, so it reads false until setIsActive is first called.
     */
    @Bindable
    protected boolean mIsActive;

    protected SettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable com.welmefen.app.widget.SettingToggleView Handler);
    @Nullable
    public com.welmefen.app.widget.SettingToggleView getHandler() {
        return mHandler;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setIsActive(boolean IsActive);
    public boolean getIsActive() {
        return mIsActive;
    }

    @NonNull
    public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.settings_toggle. When attachToRoot is true, the layout is added to
        // root.
        return (SettingsToggleBinding)inflateInternal(inflater, R.layout.settings_toggle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (SettingsToggleBinding)inflateInternal(inflater, R.layout.settings_toggle, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsToggleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated. The view must come from settings_toggle for
        // the cast to hold.
        return (SettingsToggleBinding)bind(bindingComponent, view, R.layout.settings_toggle);
    }
}
