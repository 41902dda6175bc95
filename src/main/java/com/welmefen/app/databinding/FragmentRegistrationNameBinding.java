/*
 * Base binding for the registration name screen. It holds the info text view, two inputs for first
 * and last name, and the Account being shown. Static inflate and bind methods load
 * R.layout.fragment_registration_name. Each overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one. The subclass implements
 * setAccount and fills both inputs from the account.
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
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentRegistrationNameBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView info;

  @NonNull
  public final WelmefenEditText inputFirstName;

  @NonNull
  public final WelmefenEditText inputLastName;

  /**
   * Exposed through getAccount and written only by the subclass's setAccount; null until then.
   */
  @Bindable
  protected Account mAccount;

  /**
   * The subclass looks up the views and passes them here; this constructor only stores them and
   * forwards the field count.
   */
  protected FragmentRegistrationNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView info, WelmefenEditText inputFirstName,
      WelmefenEditText inputLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
  }

  /**
   * The implementation records the account and schedules a rebind instead of updating the inputs
   * immediately.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise a non-null root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentRegistrationNameBinding>inflateInternal(inflater, R.layout.fragment_registration_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRegistrationNameBinding>inflateInternal(inflater, R.layout.fragment_registration_name, null, false, component);
  }

  public static FragmentRegistrationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout and casts the result to
    // this type.
    return (FragmentRegistrationNameBinding)bind(component, view, R.layout.fragment_registration_name);
  }
}
