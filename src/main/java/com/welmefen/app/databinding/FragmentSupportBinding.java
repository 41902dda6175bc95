/*
 * Declares the binding contract for the fragment_support layout: an included account detail
 * binding, a RecyclerView of invites and a website button. It also declares three bindable
 * variables: the installer account, a new-invite flag and the handler fragment. Setters are
 * abstract so the concrete binding can mark dirty bits and schedule rebinds itself, while getters
 * just read back the protected fields. Static inflate and bind overloads route to ViewDataBinding
 * with the fragment_support layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.model.Account;
import com.welmefen.app.support.SupportFragment;
import com.welmefen.app.widget.WelmefenButton;

public abstract class FragmentSupportBinding extends ViewDataBinding {

    /**
     * A nested binding for the included account_detail layout rather than a plain View, so its own
     * variables are set through this object.
     */
    @NonNull
    public final AccountDetailBinding installerDetails;

    @NonNull
    public final RecyclerView inviteList;

    @NonNull
    public final WelmefenButton websiteButton;

    /**
     * Starts null until setInstaller runs; the getter returns whatever the last setter call
     * stored.
     */
    @Bindable
    protected Account mInstaller;

    /**
     * A primitive, so it reads false until setHasNewInvite is called.
     */
    @Bindable
    protected boolean mHasNewInvite;

    @Bindable
    protected SupportFragment mHandler;

    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountDetailBinding installerDetails, RecyclerView inviteList, WelmefenButton websiteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installerDetails = installerDetails;
        this.inviteList = inviteList;
        this.websiteButton = websiteButton;
    }
    /**
     * An implementation has to assign mInstaller itself, since getInstaller reads only that field.
     */
    public abstract void setInstaller(@Nullable Account Installer);
    @Nullable
    public Account getInstaller() {
        return mInstaller;
    }
    public abstract void setHasNewInvite(boolean HasNewInvite);
    public boolean getHasNewInvite() {
        return mHasNewInvite;
    }
    public abstract void setHandler(@Nullable SupportFragment Handler);
    @Nullable
    public SupportFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the component as an Object; the non-deprecated forms pass
        // DataBindingUtil's default component here.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }

    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, Object component) {
        // Wraps an already inflated fragment_support view.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }

}
