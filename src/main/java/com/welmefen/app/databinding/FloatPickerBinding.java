/*
 * Binds the float_picker layout, exposing its two NumberPicker views as picker1 and picker2 with
 * no bindable variables. The static inflate and bind overloads differ only in whether a parent and
 * a component are supplied. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.float_picker, and the versions without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class FloatPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker picker1;

  @NonNull
  public final NumberPicker picker2;

  /**
   * Stores the two pickers that the subclass locates in the inflated tree; the argument order must
   * match that subclass call.
   */
  protected FloatPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker picker1, NumberPicker picker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker1 = picker1;
    this.picker2 = picker2;
  }

  @NonNull
  public static FloatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FloatPickerBinding>inflateInternal(inflater, R.layout.float_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FloatPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FloatPickerBinding>inflateInternal(inflater, R.layout.float_picker, null, false, component);
  }

  public static FloatPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.float_picker.
    return (FloatPickerBinding)bind(component, view, R.layout.float_picker);
  }
}
