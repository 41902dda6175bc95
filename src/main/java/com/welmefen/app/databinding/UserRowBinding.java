/*
 * Declares the binding type for the user_row layout: it holds one bindable LinkedAccount user,
 * exposes its getter and offers static factories. The inflate overloads create the layout with its
 * binding, and bind attaches a binding to an already inflated view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import com.welmefen.app.model.LinkedAccount;

public abstract class UserRowBinding extends ViewDataBinding {
  @Bindable
  protected LinkedAccount mUser;

  protected UserRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable LinkedAccount user);

  @Nullable
  public LinkedAccount getUser() {
    return mUser;
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRowBinding>inflateInternal(inflater, R.layout.user_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRowBinding>inflateInternal(inflater, R.layout.user_row, null, false, component);
  }

  public static UserRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_row.
    return (UserRowBinding)bind(component, view, R.layout.user_row);
  }
}
