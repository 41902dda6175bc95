/*
 * Declares the binding type for activity_registration, with the main button, back button, page
 * pager and toolbar as final fields, plus two bindable values: the current page and a loading
 * flag. A subclass implements both setters and the getters return what was last set. Instances
 * come from the static inflate or bind overloads; the short ones forward with DataBindingUtil's
 * default component, and the component forms work on R.layout.activity_registration.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.welmefen.app.R;
import com.welmefen.app.registration.RegistrationViewPager;
import com.welmefen.app.widget.WelmefenButton;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final WelmefenButton button;
    /**
     * In ActivityRegistrationBindingImpl this button's visibility follows currentPage.
     */
    @NonNull
    public final ImageView buttonBack;
    /**
     * The pager is only held here; currentPage is a separate value, so callers must set it when
     * the pager changes page.
     */
    @NonNull
    public final RegistrationViewPager pager;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts at 0 until setCurrentPage is called; ActivityRegistrationBindingImpl hides the back
     * button while it is 0.
     */
    @Bindable
    protected int mCurrentPage;
    /**
     * Starts false; ActivityRegistrationBindingImpl shows the loading overlay only while it is
     * true.
     */
    @Bindable
    protected boolean mIsLoading;

    protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WelmefenButton button, ImageView buttonBack,
            RegistrationViewPager pager, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonBack = buttonBack;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    /**
     * A subclass must mark the value dirty and request a rebind so the back button follows it.
     */
    public abstract void setCurrentPage(int currentPage);

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged to inflateInternal.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_registration layout for the cast to hold.
        return (ActivityRegistrationBinding) bind(component, view, R.layout.activity_registration);
    }
}
