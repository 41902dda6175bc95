/*
 * Describes the binding for the gateway_button layout: one WelmefenButton field and a bindable
 * name string. The setter is abstract and the getter returns the stored field. The static inflate
 * overloads end in inflateInternal with R.layout.gateway_button, and bind casts the result of
 * ViewDataBinding.bind.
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

public abstract class GatewayButtonBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers can reach the button without an id lookup.
   */
  @NonNull
  public final WelmefenButton gatewayButton;

  /**
   * Stays null until setName is called.
   */
  @Bindable
  protected String mName;

  /**
   * The button is passed in by the subclass constructor, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected GatewayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenButton gatewayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatewayButton = gatewayButton;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static GatewayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatewayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GatewayButtonBinding>inflateInternal(inflater, R.layout.gateway_button, root, attachToRoot, component);
  }

  @NonNull
  public static GatewayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GatewayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<GatewayButtonBinding>inflateInternal(inflater, R.layout.gateway_button, null, false, component);
  }

  public static GatewayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from gateway_button for this cast to succeed.
    return (GatewayButtonBinding)bind(component, view, R.layout.gateway_button);
  }
}
