/*
 * Declares the typed binding for the heater_users_view layout. It exposes a public RecyclerView
 * for the user list and holds three bindable inputs: a Heater, an owner flag and a user count. A
 * subclass implements the setters. The static helpers inflate or bind R.layout.heater_users_view,
 * using either the default component from DataBindingUtil or an explicit one, and cast the result
 * to this type.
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
import com.welmefen.app.model.Heater;

public abstract class HeaterUsersViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected Heater mHeater;
    @Bindable
    protected boolean mIsOwner;
    @Bindable
    protected int mNumUsers;

    /**
     * Keeps the recycler as a public final field, the only view of this layout exposed to callers.
     * The local field count goes to ViewDataBinding unchanged.
     */
    protected HeaterUsersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setHeater(@Nullable Heater Heater);

    @Nullable
    public Heater getHeater() {
        // May be null. It is null until the subclass setter stores a heater.
        return mHeater;
    }

    public abstract void setIsOwner(boolean IsOwner);

    public boolean getIsOwner() {
        return mIsOwner;
    }

    public abstract void setNumUsers(int NumUsers);

    public int getNumUsers() {
        // Returns the count last stored by the subclass, 0 until one is set. The implementation
        // treats 0 as the empty state.
        return mNumUsers;
    }

    @NonNull
    public static HeaterUsersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaterUsersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaterUsersViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.heater_users_view, root, attachToRoot, component);
    }

    @NonNull
    public static HeaterUsersViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaterUsersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must place the root view itself.
        return (HeaterUsersViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.heater_users_view, null, false, component);
    }

    public static HeaterUsersViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaterUsersViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which is expected to be inflated from heater_users_view.
        return (HeaterUsersViewBinding) bind(component, view, R.layout.heater_users_view);
    }
}
