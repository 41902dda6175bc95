/*
 * Declares the binding type for the user_request_row layout: it holds one bindable Notification,
 * exposes its getter and offers static factories. The inflate overloads create the layout together
 * with its binding, and bind attaches a binding to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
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
import com.welmefen.app.model.Notification;

public abstract class UserRequestRowBinding extends ViewDataBinding {
  @Bindable
  protected Notification mNotification;

  protected UserRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static UserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRequestRowBinding>inflateInternal(inflater, R.layout.user_request_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRequestRowBinding>inflateInternal(inflater, R.layout.user_request_row, null, false, component);
  }

  public static UserRequestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRequestRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_request_row.
    return (UserRequestRowBinding)bind(component, view, R.layout.user_request_row);
  }
}
