/*
 * Gives typed access to the fragment_gateway_result layout. Static inflate and bind overloads
 * create the binding, a RecyclerView reference is exposed as a final public field, and a
 * GatewayResultFragment handler sits in a @Bindable field. The getter returns that field as it is.
 * setHandler is abstract, so the implementing class can mark the change and schedule a rebind.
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

public abstract class FragmentGatewayResultBinding extends ViewDataBinding {
  @Nullable
  public com.welmefen.app.gateway.GatewayResultFragment getHandler() {
    return mHandler;
  }

  /**
   * Once the subclass stores the handler, the handler receives clicks from the layout's button.
   */
  public abstract void setHandler(@Nullable com.welmefen.app.gateway.GatewayResultFragment handler);

  protected FragmentGatewayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is found by the subclass through its id mapping and handed in here, so this
    // class does not look it up itself.
    this.recycler = recycler;
  }

  public final RecyclerView recycler;

  @Bindable
  @Nullable
  protected com.welmefen.app.gateway.GatewayResultFragment mHandler;

  @NonNull
  public static FragmentGatewayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGatewayResultBinding)inflateInternal(inflater, R.layout.fragment_gateway_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGatewayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller is responsible for placing the
    // returned root view.
    return (FragmentGatewayResultBinding)inflateInternal(inflater, R.layout.fragment_gateway_result, null, false, component);
  }

  @NonNull
  public static FragmentGatewayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, which must come from fragment_gateway_result.
    return (FragmentGatewayResultBinding)bind(component, view, R.layout.fragment_gateway_result);
  }
}
