/*
 * Gives typed access to the heater-request layout: an abstract binding that exposes only the title
 * view, plus two bindable variables, a HeaterRequestFragment handler and a name string. The static
 * factories inflate or bind fragment_heater_request through ViewDataBinding and return the
 * concrete subclass mapped to that layout. The abstract setters are where subclasses turn new
 * values into view updates. The getters return the stored values unchanged.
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
import com.welmefen.app.heater.HeaterRequestFragment;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentHeaterRequestBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenTextView title;

  /**
   * This is null until setHandler runs, so a reader of this field has to allow for that.
   */
  @Bindable
  protected HeaterRequestFragment mHandler;

  @Bindable
  protected String mName;

  /**
   * Only title is passed up here. Views that take part in bindings stay private to the subclass.
   */
  protected FragmentHeaterRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHandler(@Nullable HeaterRequestFragment handler);

  @Nullable
  public HeaterRequestFragment getHandler() {
    return mHandler;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentHeaterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent gives layout parameters, and it receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaterRequestBinding>inflateInternal(inflater, R.layout.fragment_heater_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaterRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated on its own, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHeaterRequestBinding>inflateInternal(inflater, R.layout.fragment_heater_request, null, false, component);
  }

  public static FragmentHeaterRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists and casts the binding that the library returns for this
    // layout.
    return (FragmentHeaterRequestBinding)bind(component, view, R.layout.fragment_heater_request);
  }
}
