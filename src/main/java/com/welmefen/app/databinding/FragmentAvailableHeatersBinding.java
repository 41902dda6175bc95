/*
 * Binds the fragment_available_heaters layout, exposing its RecyclerView and a bindable
 * AvailableHeatersFragment handler. The concrete binding implements setHandler. Both factory
 * methods pass DataBindingUtil.getDefaultComponent() and R.layout.fragment_available_heaters to
 * ViewDataBinding.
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
import com.welmefen.app.heater.AvailableHeatersFragment;

public abstract class FragmentAvailableHeatersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * Stays null until setHandler runs; the concrete binding drops clicks that arrive while it is
     * null.
     */
    @Bindable
    protected AvailableHeatersFragment mHandler;

    protected FragmentAvailableHeatersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public abstract void setHandler(@Nullable AvailableHeatersFragment handler);

    @Nullable
    public AvailableHeatersFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAvailableHeatersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentAvailableHeatersBinding>inflateInternal(inflater, R.layout.fragment_available_heaters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAvailableHeatersBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from R.layout.fragment_available_heaters.
        return (FragmentAvailableHeatersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_available_heaters);
    }
}
