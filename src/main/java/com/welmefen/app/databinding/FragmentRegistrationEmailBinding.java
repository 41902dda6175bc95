/*
 * Base binding for the registration email screen. It holds the info, inputEmail and title views
 * taken from the inflated layout, plus the Account being shown, and offers static inflate and bind
 * entry points. Each overload without a component argument passes DataBindingUtil's default
 * component to its sibling. That sibling inflates R.layout.fragment_registration_email through
 * ViewDataBinding. The subclass implements setAccount and copies account data into the views.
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

public abstract class FragmentRegistrationEmailBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView info;

  @NonNull
  public final WelmefenEditText inputEmail;

  @NonNull
  public final WelmefenTextView title;

  /**
   * Read by getAccount and assigned only in the subclass's setAccount, so it stays null until an
   * account is given.
   */
  @Bindable
  protected Account mAccount;

  /**
   * The subclass passes in views it has already found in the layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentRegistrationEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView info, WelmefenEditText inputEmail,
      WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.inputEmail = inputEmail;
    this.title = title;
  }

  /**
   * The subclass stores the account and schedules a rebind rather than touching the views at once.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationEmailBinding>inflateInternal(inflater, R.layout.fragment_registration_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, the same as calling the three-argument
    // form with a null root and false.
    return ViewDataBinding.<FragmentRegistrationEmailBinding>inflateInternal(inflater, R.layout.fragment_registration_email, null, false, component);
  }

  public static FragmentRegistrationEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the binding that
    // ViewDataBinding returns to this type.
    return (FragmentRegistrationEmailBinding)bind(component, view, R.layout.fragment_registration_email);
  }
}
