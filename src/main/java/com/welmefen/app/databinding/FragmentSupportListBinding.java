/*
 * Declares the binding for the fragment_support_list layout: two RecyclerViews, one for installers
 * and one for requests, and a website button. It also declares three bindable variables: the
 * handler fragment and the request and installer counts. Setters are abstract so a concrete
 * binding decides how to mark and rebind, and each getter reads back its protected field. Static
 * inflate and bind overloads all route to ViewDataBinding with the fragment_support_list layout
 * id.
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
import com.welmefen.app.support.SupportListFragment;
import com.welmefen.app.widget.WelmefenButton;

public abstract class FragmentSupportListBinding extends ViewDataBinding {

    /**
     * Final view references, set once by the constructor from the subclass's arguments.
     */
    @NonNull
    public final RecyclerView installerRecycler;

    @NonNull
    public final RecyclerView requestRecycler;

    @NonNull
    public final WelmefenButton websiteButton;

    @Bindable
    protected SupportListFragment mHandler;

    /**
     * The counts start at 0 until their setters run; nothing here rejects negative values.
     */
    @Bindable
    protected int mNumRequests;

    @Bindable
    protected int mNumInstallers;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the three views are stored in the
     * order given.
     */
    protected FragmentSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView installerRecycler, RecyclerView requestRecycler, WelmefenButton websiteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installerRecycler = installerRecycler;
        this.requestRecycler = requestRecycler;
        this.websiteButton = websiteButton;
    }
    public abstract void setHandler(@Nullable SupportListFragment Handler);
    @Nullable
    public SupportListFragment getHandler() {
        return mHandler;
    }
    public abstract void setNumRequests(int NumRequests);
    public int getNumRequests() {
        return mNumRequests;
    }
    public abstract void setNumInstallers(int NumInstallers);
    public int getNumInstallers() {
        return mNumInstallers;
    }

    @NonNull
    public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, null, false, component);
    }

    public static FragmentSupportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportListBinding bind(@NonNull View view, Object component) {
        // Wraps a view already inflated from fragment_support_list.
        return (FragmentSupportListBinding)bind(component, view, R.layout.fragment_support_list);
    }

}
