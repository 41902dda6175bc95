/*
 * Binds the menu_toggle layout to one ImageView and a single isChecked flag. The static inflate
 * and bind overloads resolve that layout resource and return the concrete binding cast to this
 * type. setIsChecked is left abstract for a subclass that turns the flag into view changes, while
 * getIsChecked only reads the stored field.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class MenuToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSwitch;

  /**
   * Holds the last value passed to setIsChecked, and is false until the first call.
   */
  @Bindable
  protected boolean mIsChecked;

  protected MenuToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters and the caller adds the root itself.
   */
  @NonNull
  public static MenuToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MenuToggleBinding>inflateInternal(inflater, R.layout.menu_toggle, parent, attachToParent, component);
  }

  /**
   * With no parent, the layout parameters on the layout's root are not resolved against any
   * container.
   */
  @NonNull
  public static MenuToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuToggleBinding>inflateInternal(inflater, R.layout.menu_toggle, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from menu_toggle instead of inflating a new one.
   */
  public static MenuToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuToggleBinding)bind(component, view, R.layout.menu_toggle);
  }
}
