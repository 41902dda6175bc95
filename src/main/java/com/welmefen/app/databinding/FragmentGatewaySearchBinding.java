/*
 * Gives typed access to the fragment_gateway_search layout. The inflate and bind overloads produce
 * the binding, the progress ImageView is exposed as a final public field, and a
 * GatewaySearchFragment handler is held in a @Bindable field. The getter reads that field
 * directly. setHandler is left abstract, so the implementing class records the change before a
 * rebind.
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

public abstract class FragmentGatewaySearchBinding extends ViewDataBinding {
  @Nullable
  public com.welmefen.app.gateway.GatewaySearchFragment getHandler() {
    return mHandler;
  }

  /**
   * The handler stored here receives the layout button's clicks once the subclass has recorded it.
   */
  public abstract void setHandler(@Nullable com.welmefen.app.gateway.GatewaySearchFragment handler);

  protected FragmentGatewaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    // The progress image is located by the subclass through its id mapping and passed in once. The
    // field never changes after construction.
    this.progress = progress;
  }

  public final ImageView progress;

  @Bindable
  @Nullable
  protected com.welmefen.app.gateway.GatewaySearchFragment mHandler;

  @NonNull
  public static FragmentGatewaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGatewaySearchBinding)inflateInternal(inflater, R.layout.fragment_gateway_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGatewaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return (FragmentGatewaySearchBinding)inflateInternal(inflater, R.layout.fragment_gateway_search, null, false, component);
  }

  @NonNull
  public static FragmentGatewaySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatewaySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of creating one, and expects that view to come from
    // fragment_gateway_search.
    return (FragmentGatewaySearchBinding)bind(component, view, R.layout.fragment_gateway_search);
  }
}
