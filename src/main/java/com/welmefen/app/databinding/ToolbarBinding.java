/*
 * Abstract data binding for the toolbar layout. It holds the four title and subtitle text views
 * and six bindable values: two texts, two colors, the expanded state and the selector style. Their
 * setters are left to the implementing subclass, and their getters return the stored fields. Every
 * inflate and bind factory resolves to R.layout.toolbar through ViewDataBinding, using
 * DataBindingUtil's default component when the caller passes none.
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
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.WelmefenToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenTextView selectorTitleMulti;
    @NonNull
    public final WelmefenTextView selectorTitleSingle;
    @NonNull
    public final WelmefenTextView subtitle;
    @NonNull
    public final WelmefenTextView title;

    /**
     * These protected fields are written by the subclass setters. Until a setter runs, the getters
     * return Java defaults: null for the strings and style, 0 for the colors, false for expanded.
     */
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected int mSecondaryTextColor;
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected int mPrimaryTextColor;
    @Bindable
    protected WelmefenToolbar.SelectorType mStyle;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observed local
     * fields. The four views come from the subclass's mapped bindings array.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WelmefenTextView selectorTitleMulti, WelmefenTextView selectorTitleSingle,
            WelmefenTextView subtitle, WelmefenTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorTitleMulti = selectorTitleMulti;
        this.selectorTitleSingle = selectorTitleSingle;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSecondaryTextColor(int secondaryTextColor);

    public int getSecondaryTextColor() {
        return mSecondaryTextColor;
    }

    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setPrimaryTextColor(int primaryTextColor);

    public int getPrimaryTextColor() {
        return mPrimaryTextColor;
    }

    public abstract void setStyle(@Nullable WelmefenToolbar.SelectorType style);

    @Nullable
    public WelmefenToolbar.SelectorType getStyle() {
        return mStyle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar and returns the binding created for it, typed
        // as ToolbarBinding.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated detached from any
        // parent.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against R.layout.toolbar and casts the result to
        // ToolbarBinding.
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }
}
