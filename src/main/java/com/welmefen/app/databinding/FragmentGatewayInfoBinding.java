/*
 * Gives typed access to the fragment_gateway_info layout. The inflate and bind overloads produce
 * the binding, four ImageViews are exposed as final public fields set once in the constructor, and
 * a GatewayInfoFragment handler is held in a @Bindable field for the subclass's click handling.
 * The getter reads that field directly. setHandler is abstract, so that the subclass can record
 * each change.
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

public abstract class FragmentGatewayInfoBinding extends ViewDataBinding {
  @Nullable
  public com.welmefen.app.gateway.GatewayInfoFragment getHandler() {
    return mHandler;
  }

  /**
   * The subclass stores the handler, and a click on the layout's button is later passed to that
   * handler.
   */
  public abstract void setHandler(@Nullable com.welmefen.app.gateway.GatewayInfoFragment handler);

  protected FragmentGatewayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gateway1, ImageView gateway2, ImageView gateway3, ImageView gateway4) {
    // The four images arrive already located by the subclass, which casts them from slots 2 to 5
    // of its binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.gateway1 = gateway1;
    this.gateway2 = gateway2;
    this.gateway3 = gateway3;
    this.gateway4 = gateway4;
  }

  public final ImageView gateway1;

  public final ImageView gateway2;

  public final ImageView gateway3;

  public final ImageView gateway4;

  @Bindable
  @Nullable
  protected com.welmefen.app.gateway.GatewayInfoFragment mHandler;

  @NonNull
  public static FragmentGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGatewayInfoBinding)inflateInternal(inflater, R.layout.fragment_gateway_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGatewayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left unattached.
    return (FragmentGatewayInfoBinding)inflateInternal(inflater, R.layout.fragment_gateway_info, null, false, component);
  }

  @NonNull
  public static FragmentGatewayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating one, and expects that view to
    // come from fragment_gateway_info.
    return (FragmentGatewayInfoBinding)bind(component, view, R.layout.fragment_gateway_info);
  }
}
