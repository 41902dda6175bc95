/*
 * Declares the two bindable variables of the user detail layout, a linked account and a heater,
 * along with static inflate and bind helpers. The setters and view updates come from the generated
 * subclass.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.LinkedAccount;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  /**
   * Holds the account whose name, email and address fields are shown. It is written only through
   * setAccount in the subclass.
   */
  @Bindable
  protected LinkedAccount mAccount;

  @Bindable
  protected Heater mHeater;

  /**
   * This layout exposes no bound view fields, so only the observable-field count is passed on.
   */
  protected FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccount(LinkedAccount account);

  public LinkedAccount getAccount() {
    return mAccount;
  }

  public abstract void setHeater(Heater heater);

  public Heater getHeater() {
    return mHeater;
  }

  /**
   * Inflates fragment_user_detail with the default binding component. attachToRoot works as it
   * does in LayoutInflater.
   */
  public static FragmentUserDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
  }

  public static FragmentUserDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_user_detail.
   */
  public static FragmentUserDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(View view, Object component) {
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
