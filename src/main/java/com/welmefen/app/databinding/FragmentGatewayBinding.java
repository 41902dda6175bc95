/*
 * Gives typed access to the fragment_gateway layout. The static inflate and bind overloads create
 * a binding or attach one to an existing view, and the gateway and connected values it shows live
 * in two @Bindable fields. The getters read those fields directly. The setters are abstract, so
 * that every write goes through the implementing subclass, which records the change and schedules
 * a redraw.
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

public abstract class FragmentGatewayBinding extends ViewDataBinding {
  @Nullable
  public com.welmefen.app.model.Gateway getGateway() {
    return mGateway;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Assigning mGateway
   * directly would skip that, and the views would keep showing the old gateway.
   */
  public abstract void setGateway(@Nullable com.welmefen.app.model.Gateway gateway);

  public boolean getConnected() {
    return mConnected;
  }

  /**
   * The value is a primitive boolean, so it can never be null. It drives the status text, the
   * status color and an image's visibility in the implementing class.
   */
  public abstract void setConnected(boolean connected);

  protected FragmentGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  @Nullable
  protected com.welmefen.app.model.Gateway mGateway;

  @Bindable
  protected boolean mConnected;

  @NonNull
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and passes everything else on to the four-argument
    // overload, which is the one that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGatewayBinding)inflateInternal(inflater, R.layout.fragment_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root stays detached and gets no layout params from a parent.
    // The caller must add the view to a hierarchy itself.
    return (FragmentGatewayBinding)inflateInternal(inflater, R.layout.fragment_gateway, null, false, component);
  }

  @NonNull
  public static FragmentGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, and expects that view to come
    // from fragment_gateway.
    return (FragmentGatewayBinding)bind(component, view, R.layout.fragment_gateway);
  }
}
