/*
 * Gives typed access to the heater-added layout: an abstract binding that holds the heaterName
 * edit field and the title text view, and two bindable variables, a HeaterAddedFragment handler
 * and a name string. Each static inflate and bind factory ends in ViewDataBinding with the
 * fragment_heater_added layout id, so the object returned is the concrete subclass that the data
 * binding library maps to that layout. Callers assign the variables through the abstract setters,
 * which subclasses turn into view updates. The getters only return the last value stored.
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
import com.welmefen.app.heater.HeaterAddedFragment;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentHeaterAddedBinding extends ViewDataBinding {
  @NonNull
  public final WelmefenEditText heaterName;

  @NonNull
  public final WelmefenTextView title;

  /**
   * This stays null until a handler is set, so code that reads it must allow for null.
   */
  @Bindable
  protected HeaterAddedFragment mHandler;

  @Bindable
  protected String mName;

  /**
   * The views come in already located inside the inflated hierarchy, and this constructor only
   * stores them; the NonNull fields mean they must be present in the layout.
   */
  protected FragmentHeaterAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenEditText heaterName, WelmefenTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heaterName = heaterName;
    this.title = title;
  }

  public abstract void setHandler(@Nullable HeaterAddedFragment handler);

  @Nullable
  public HeaterAddedFragment getHandler() {
    return mHandler;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentHeaterAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates. When attachToRoot is false, the
    // parent only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaterAddedBinding>inflateInternal(inflater, R.layout.fragment_heater_added, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaterAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHeaterAddedBinding>inflateInternal(inflater, R.layout.fragment_heater_added, null, false, component);
  }

  public static FragmentHeaterAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library produces for this layout from a view that has already
    // been inflated.
    return (FragmentHeaterAddedBinding)bind(component, view, R.layout.fragment_heater_added);
  }
}
