/*
 * Base binding for the registration email-check screen. It has the same three views as the email
 * screen (info, inputEmail, title) and holds an Account. It inflates or binds
 * R.layout.fragment_registration_email_check. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. The concrete subclass
 * implements setAccount and decides which account value fills inputEmail.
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

public abstract class FragmentRegistrationEmailCheckBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView info;

  @NonNull
  public final WelmefenEditText inputEmail;

  @NonNull
  public final WelmefenTextView title;

  /**
   * Returned by getAccount and set only in the subclass's setAccount; it is null before the first
   * call.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Receives views that are already resolved from the layout; this constructor only stores them
   * and passes the field count to ViewDataBinding.
   */
  protected FragmentRegistrationEmailCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView info, WelmefenEditText inputEmail,
      WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.inputEmail = inputEmail;
    this.title = title;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind instead of writing to the
   * views directly.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentRegistrationEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that parent; otherwise root
    // only supplies layout parameters, if given.
    return ViewDataBinding.<FragmentRegistrationEmailCheckBinding>inflateInternal(inflater, R.layout.fragment_registration_email_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentRegistrationEmailCheckBinding>inflateInternal(inflater, R.layout.fragment_registration_email_check, null, false, component);
  }

  public static FragmentRegistrationEmailCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationEmailCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the returned binding is cast
    // to this type.
    return (FragmentRegistrationEmailCheckBinding)bind(component, view, R.layout.fragment_registration_email_check);
  }
}
