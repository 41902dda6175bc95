/*
 * Declares the preset-row binding, with one public view, colorIndicator, and a bindable preset
 * whose setter a subclass supplies. Its static inflate and bind overloads all resolve through
 * ViewDataBinding with the temperature_preset layout. The shorter forms use DataBindingUtil's
 * default component.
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

import com.welmefen.app.model.HeaterSchemePreset;

public abstract class TemperaturePresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorIndicator;

  /**
   * Subclass setters store this field and getPreset returns it as is; it may be null.
   */
  @Bindable
  protected HeaterSchemePreset mPreset;

  /**
   * Only colorIndicator is public; the subclass keeps its other bound views in private fields.
   */
  protected TemperaturePresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colorIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorIndicator = colorIndicator;
  }

  public abstract void setPreset(@Nullable HeaterSchemePreset Preset);

  @Nullable
  public HeaterSchemePreset getPreset() {
    return mPreset;
  }

  @NonNull
  public static TemperaturePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperaturePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TemperaturePresetBinding)ViewDataBinding.<TemperaturePresetBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_preset, root, attachToRoot, component);
  }

  @NonNull
  public static TemperaturePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperaturePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return (TemperaturePresetBinding)ViewDataBinding.<TemperaturePresetBinding>inflateInternal(inflater, com.welmefen.app.R.layout.temperature_preset, null, false, component);
  }

  @NonNull
  public static TemperaturePresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperaturePresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already inflated from temperature_preset.
    return (TemperaturePresetBinding)bind(component, view, com.welmefen.app.R.layout.temperature_preset);
  }
}
