/*
 * Exposes two labels of the profile settings layout and two bindable values, the Account to
 * display and the fragment that handles actions. Callers obtain it only through inflate or bind,
 * which tie it to the profile layout resource and return the concrete subclass. That subclass
 * implements the abstract setters and decides which views refresh, while the getters here only
 * return the stored fields.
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
import com.welmefen.app.model.Account;
import com.welmefen.app.settings.profile.SettingsProfileFragment;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentSettingsProfileBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView countryLabel;

  @NonNull
  public final WelmefenTextView passwordLabel;

  /**
   * Null until setAccount runs; the subclass takes every displayed profile string from this
   * object.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected SettingsProfileFragment mHandler;

  /**
   * Both labels come already located from the inflated layout; _localFieldCount goes to the base
   * class unchanged.
   */
  protected FragmentSettingsProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView countryLabel, WelmefenTextView passwordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLabel = countryLabel;
    this.passwordLabel = passwordLabel;
  }

  /**
   * Declared abstract so that only the subclass decides how a new account reaches the views.
   */
  public abstract void setAccount(@Nullable Account Account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setHandler(@Nullable SettingsProfileFragment handler);

  @Nullable
  public SettingsProfileFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_profile, null, false, component);
  }

  /**
   * Wraps an existing view of the profile layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the profile layout.
    return (FragmentSettingsProfileBinding)bind(component, view, R.layout.fragment_settings_profile);
  }
}
