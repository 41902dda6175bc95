/*
 * Describes the binding for the heater_button layout: one WelmefenButton field plus two bindable
 * values, a name string and a requested flag. Setters are abstract, so a subclass stores each
 * value and schedules the rebind, while the getters return the stored fields. The static inflate
 * overloads end in inflateInternal with R.layout.heater_button, and the ones without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenButton;

public abstract class HeaterButtonBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenButton heaterButton;

  @Bindable
  protected String mName;

  /**
   * A primitive boolean, so it reads false until setRequested is called, unlike mName, which
   * starts null.
   */
  @Bindable
  protected boolean mRequested;

  /**
   * The button comes from the subclass constructor, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected HeaterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenButton heaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heaterButton = heaterButton;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract, like setName, so the subclass decides how a change reaches the view.
   */
  public abstract void setRequested(boolean requested);

  public boolean getRequested() {
    return mRequested;
  }

  @NonNull
  public static HeaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaterButtonBinding>inflateInternal(inflater, R.layout.heater_button, root, attachToRoot, component);
  }

  @NonNull
  public static HeaterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<HeaterButtonBinding>inflateInternal(inflater, R.layout.heater_button, null, false, component);
  }

  public static HeaterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from heater_button, since the result of ViewDataBinding.bind is cast to
    // this type.
    return (HeaterButtonBinding)bind(component, view, R.layout.heater_button);
  }
}
