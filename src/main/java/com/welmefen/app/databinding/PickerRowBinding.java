/*
 * Binds the picker_row layout's check image and row text to four variables: a selected flag,
 * primary and secondary text colours, and the row text. Getters read protected fields that a
 * subclass updates through the abstract setters. The inflate and bind overloads create a binding
 * from the picker_row layout resource or attach one to a view tree inflated from it.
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
import com.welmefen.app.widget.WelmefenTextView;

public abstract class PickerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final WelmefenTextView rowText;

  /**
   * False until setSelected is called.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Both colours are plain ints and read 0 until their setters run.
   */
  @Bindable
  protected int mPrimaryTextColor;

  @Bindable
  protected int mSecondaryTextColor;

  /**
   * setText takes a nullable value, so getText can return null.
   */
  @Bindable
  protected String mText;

  protected PickerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, WelmefenTextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.rowText = rowText;
  }

  public abstract void setSelected(boolean isSelected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setPrimaryTextColor(int primaryTextColor);

  public int getPrimaryTextColor() {
    return mPrimaryTextColor;
  }

  public abstract void setSecondaryTextColor(int secondaryTextColor);

  public int getSecondaryTextColor() {
    return mSecondaryTextColor;
  }

  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }

  @NonNull
  public static PickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return ViewDataBinding.<PickerRowBinding>inflateInternal(inflater, R.layout.picker_row, parent, attachToParent, component);
  }

  @NonNull
  public static PickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<PickerRowBinding>inflateInternal(inflater, R.layout.picker_row, null, false, component);
  }

  public static PickerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for a view tree already inflated from picker_row.
    return (PickerRowBinding)bind(component, view, R.layout.picker_row);
  }
}
