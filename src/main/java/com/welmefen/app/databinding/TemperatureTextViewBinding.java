/*
 * Holds the four text views of the temperature text layout as public fields and has no bindable
 * variables. Its static inflate and bind overloads resolve through ViewDataBinding with the
 * temperature_text_view layout. The shorter forms pass DataBindingUtil's default component.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TemperatureTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView background;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView foreground;

  @NonNull
  public final TextView system;

  /**
   * Stores the views after the base setup; since there are no variables, callers work with these
   * views directly.
   */
  protected TemperatureTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView background, TextView degree, TextView foreground, TextView system) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.degree = degree;
    this.foreground = foreground;
    this.system = system;
  }

  @NonNull
  public static TemperatureTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TemperatureTextViewBinding)ViewDataBinding.<TemperatureTextViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static TemperatureTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TemperatureTextViewBinding)ViewDataBinding.<TemperatureTextViewBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_text_view, null, false, component);
  }

  @NonNull
  public static TemperatureTextViewBinding bind(@NonNull View view) {
    // Wraps an existing temperature_text_view view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view.
    return (TemperatureTextViewBinding)bind(component, view, com.welmefen.app.R.layout.temperature_text_view);
  }
}
