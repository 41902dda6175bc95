/*
 * Gives typed access to the heater-scan layout: a circle view, plus an image view and a text view
 * named xtendNote. Unlike the other heater bindings, it declares no bindable variables or setters,
 * so callers only inflate or bind it and then work with these views directly. Each factory
 * overload ends in ViewDataBinding with the fragment_heater_scan layout id and returns the
 * concrete binding the library maps to it.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

/**
 * Holds only view references. Because nothing here is bindable, any change to these views is made
 * by the caller.
 */
public abstract class FragmentHeaterScanBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  @NonNull
  public final ImageView xtendNoteImageView;

  @NonNull
  public final TextView xtendNoteTextView;

  /**
   * The three views arrive already located in the inflated hierarchy, and this constructor only
   * stores them.
   */
  protected FragmentHeaterScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle, ImageView xtendNoteImageView, TextView xtendNoteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.xtendNoteImageView = xtendNoteImageView;
    this.xtendNoteTextView = xtendNoteTextView;
  }

  @NonNull
  public static FragmentHeaterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates. The parent is used for layout parameters, and
    // it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaterScanBinding>inflateInternal(inflater, R.layout.fragment_heater_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaterScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view comes back detached.
    return ViewDataBinding.<FragmentHeaterScanBinding>inflateInternal(inflater, R.layout.fragment_heater_scan, null, false, component);
  }

  public static FragmentHeaterScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the binding the library returns for this
    // layout.
    return (FragmentHeaterScanBinding)bind(component, view, R.layout.fragment_heater_scan);
  }
}
