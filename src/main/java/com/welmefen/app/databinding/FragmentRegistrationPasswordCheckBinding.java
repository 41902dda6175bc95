/*
 * Base binding for the registration password-check screen. It has the same views as the password
 * screen (info, inputPassword, title) and holds an Account. It inflates or binds
 * R.layout.fragment_registration_password_check. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. A subclass must implement
 * setAccount, which decides how the account reaches the views.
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

public abstract class FragmentRegistrationPasswordCheckBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView info;

  @NonNull
  public final WelmefenEditText inputPassword;

  @NonNull
  public final WelmefenTextView title;

  /**
   * Read through getAccount and expected to be assigned by the subclass's setAccount; it is null
   * until then.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Receives the views already resolved from the layout; this constructor only stores them and
   * passes the local field count to ViewDataBinding.
   */
  protected FragmentRegistrationPasswordCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView info, WelmefenEditText inputPassword,
      WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.inputPassword = inputPassword;
    this.title = title;
  }

  /**
   * Abstract here, so the timing and effect of applying the account depend on the subclass.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentRegistrationPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRegistrationPasswordCheckBinding>inflateInternal(inflater, R.layout.fragment_registration_password_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationPasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentRegistrationPasswordCheckBinding>inflateInternal(inflater, R.layout.fragment_registration_password_check, null, false, component);
  }

  public static FragmentRegistrationPasswordCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationPasswordCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the binding that ViewDataBinding
    // returns to this type.
    return (FragmentRegistrationPasswordCheckBinding)bind(component, view, R.layout.fragment_registration_password_check);
  }
}
