/*
 * Declares the typed binding for the heater_row layout. It exposes the heater image view and holds
 * three bindable inputs: a Heater, an owner flag and a usage-only flag. A subclass supplies the
 * setters and decides which views each one refreshes. All the static helpers end in
 * ViewDataBinding.inflateInternal or bind with R.layout.heater_row and cast the result to this
 * type.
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

import com.welmefen.app.R;
import com.welmefen.app.model.Heater;

public abstract class HeaterRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView heaterImage;
    @Bindable
    protected Heater mHeater;
    @Bindable
    protected boolean mIsOwner;
    @Bindable
    protected boolean mShowUsageOnly;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. heaterImage is kept as a public final
     * reference, the only view this class exposes.
     */
    protected HeaterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView heaterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heaterImage = heaterImage;
    }

    public abstract void setHeater(@Nullable Heater Heater);

    @Nullable
    public Heater getHeater() {
        // Returns whatever the subclass setter last stored, which may be null. It is null before
        // any call.
        return mHeater;
    }

    public abstract void setIsOwner(boolean IsOwner);

    public boolean getIsOwner() {
        return mIsOwner;
    }

    public abstract void setShowUsageOnly(boolean ShowUsageOnly);

    public boolean getShowUsageOnly() {
        return mShowUsageOnly;
    }

    @NonNull
    public static HeaterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil. When
        // attachToRoot is false, root only supplies layout parameters and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for R.layout.heater_row is of this type.
        return (HeaterRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.heater_row, root, attachToRoot, component);
    }

    @NonNull
    public static HeaterRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (HeaterRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.heater_row, null, false, component);
    }

    public static HeaterRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaterRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one. The view is expected to
        // come from heater_row.
        return (HeaterRowBinding) bind(component, view, R.layout.heater_row);
    }
}
