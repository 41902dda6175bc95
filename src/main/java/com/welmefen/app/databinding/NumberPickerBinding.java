/*
 * Exposes the NumberPicker of the number_picker layout as a typed field, with no bound variables.
 * An inflate overload inflates that layout resource with the default or a given component and an
 * optional parent, or bind wraps a view tree already inflated from it. Any picker setup then goes
 * through the picker field.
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

public abstract class NumberPickerBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes, and final, so it always refers to the picker found at
   * construction.
   */
  @NonNull
  public final NumberPicker picker;

  protected NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, R.layout.number_picker, parent, attachToParent, component);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is attached to nothing, so add it to a container before it can be shown.
    return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, R.layout.number_picker, null, false, component);
  }

  public static NumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, which is keyed on the number_picker layout id.
    return (NumberPickerBinding)bind(component, view, R.layout.number_picker);
  }
}
