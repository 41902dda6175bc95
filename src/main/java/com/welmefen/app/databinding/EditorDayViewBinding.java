/*
 * Binds the editor_day_view layout. It exposes two child views, active and placeholder, and one
 * bindable colour int, and leaves applying that colour to a subclass through the abstract setter.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.editor_day_view, so the data binding library creates the concrete binding for that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class EditorDayViewBinding extends ViewDataBinding {
  @NonNull
  public final View active;

  @NonNull
  public final View placeholder;

  /**
   * Holds the last colour given to setColor and starts at 0 until one is set. getColor only reads
   * this field, so it reports the requested colour even before the view has been repainted.
   */
  @Bindable
  protected int mColor;

  protected EditorDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View active, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.placeholder = placeholder;
  }

  /**
   * Implementations store the colour and schedule the view update rather than painting at once.
   */
  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static EditorDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorDayViewBinding>inflateInternal(inflater, R.layout.editor_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditorDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params and the caller must add
    // it to a container.
    return ViewDataBinding.<EditorDayViewBinding>inflateInternal(inflater, R.layout.editor_day_view, null, false, component);
  }

  public static EditorDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.editor_day_view.
    return (EditorDayViewBinding)bind(component, view, R.layout.editor_day_view);
  }
}
