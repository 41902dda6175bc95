/*
 * Binds the picker_popup_window layout to three colour ints: window background, list background
 * and divider colour. Each colour has a getter over a protected field and an abstract setter that
 * a subclass implements to restyle the views. The inflate and bind overloads create or attach the
 * binding for that layout resource. The RecyclerView is exposed as pickerList, and since no
 * variable feeds it, its contents are set through that field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;

public abstract class PickerPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pickerList;

  /**
   * All three colours start at 0 until set, and each getter returns the last value passed to its
   * setter.
   */
  @Bindable
  protected int mDividerColor;

  @Bindable
  protected int mListBackgroundColor;

  @Bindable
  protected int mWindowBackgroundColor;

  protected PickerPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pickerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerList = pickerList;
  }

  /**
   * Takes a colour int, not a colour resource id; the subclass turns it into a ColorDrawable.
   */
  public abstract void setDividerColor(int dividerColor);

  public int getDividerColor() {
    return mDividerColor;
  }

  public abstract void setListBackgroundColor(int listBackgroundColor);

  public int getListBackgroundColor() {
    return mListBackgroundColor;
  }

  public abstract void setWindowBackgroundColor(int windowBackgroundColor);

  public int getWindowBackgroundColor() {
    return mWindowBackgroundColor;
  }

  @NonNull
  public static PickerPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to the parent during inflation.
    return ViewDataBinding.<PickerPopupWindowBinding>inflateInternal(inflater, R.layout.picker_popup_window, parent, attachToParent, component);
  }

  @NonNull
  public static PickerPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root itself.
    return ViewDataBinding.<PickerPopupWindowBinding>inflateInternal(inflater, R.layout.picker_popup_window, null, false, component);
  }

  public static PickerPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickerPopupWindowBinding)bind(component, view, R.layout.picker_popup_window);
  }
}
