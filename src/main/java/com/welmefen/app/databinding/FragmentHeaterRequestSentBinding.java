/*
 * Gives typed access to the heater-request-sent layout: an abstract binding that exposes the title
 * view and two bindable variables, a HeaterRequestSentFragment handler and a name string. Every
 * inflate and bind overload resolves to fragment_heater_request_sent through ViewDataBinding and
 * returns the concrete subclass for that layout. Values go in through the abstract setters, which
 * subclasses turn into view updates. The getters return the last stored value.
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
import com.welmefen.app.heater.HeaterRequestSentFragment;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentHeaterRequestSentBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView title;

  /**
   * Null until a handler is assigned, so anything reading it must handle null.
   */
  @Bindable
  protected HeaterRequestSentFragment mHandler;

  @Bindable
  protected String mName;

  /**
   * The subclass supplies the title view it located. This constructor adds nothing beyond storing
   * it.
   */
  protected FragmentHeaterRequestSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHandler(@Nullable HeaterRequestSentFragment handler);

  @Nullable
  public HeaterRequestSentFragment getHandler() {
    return mHandler;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentHeaterRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the parent only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaterRequestSentBinding>inflateInternal(inflater, R.layout.fragment_heater_request_sent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaterRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterRequestSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root is detached.
    return ViewDataBinding.<FragmentHeaterRequestSentBinding>inflateInternal(inflater, R.layout.fragment_heater_request_sent, null, false, component);
  }

  public static FragmentHeaterRequestSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterRequestSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentHeaterRequestSentBinding)bind(component, view, R.layout.fragment_heater_request_sent);
  }
}
