/*
 * Holds the bindable state for the fragment_user_request layout (a UserRequestFragment handler, a
 * user name and a Heater) and provides the static entry points that inflate or bind that layout.
 * Setters are abstract, so a subclass can record which value changed and schedule a rebind, while
 * the getters here just return the stored fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_user_request. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.welmefen.app.model.Heater;
import com.welmefen.app.settings.users.UserRequestFragment;

public abstract class FragmentUserRequestBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can write the value directly; it stays null until setHandler is
   * called.
   */
  @Bindable
  protected UserRequestFragment mHandler;

  @Bindable
  protected String mUserName;

  @Bindable
  protected Heater mHeater;

  protected FragmentUserRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable UserRequestFragment handler);

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setHeater(@Nullable Heater heater);

  @Nullable
  public Heater getHeater() {
    return mHeater;
  }

  @Nullable
  public UserRequestFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, and root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRequestBinding>inflateInternal(inflater, R.layout.fragment_user_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentUserRequestBinding>inflateInternal(inflater, R.layout.fragment_user_request, null, false, component);
  }

  public static FragmentUserRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_user_request, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentUserRequestBinding)bind(component, view, R.layout.fragment_user_request);
  }
}
