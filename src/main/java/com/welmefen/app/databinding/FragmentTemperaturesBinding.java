/*
 * Gives typed access to the add button and the recycler list of the fragment_temperatures layout.
 * Static helpers inflate that layout, or attach to an already inflated view, and return the
 * matching binding. Every overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_temperatures. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;

public abstract class FragmentTemperaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton add;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A concrete binding passes in the views it found in the layout; they are stored once in final
   * fields.
   */
  protected FragmentTemperaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton add, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperaturesBinding>inflateInternal(inflater, R.layout.fragment_temperatures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, for callers that add the root view themselves.
    return ViewDataBinding.<FragmentTemperaturesBinding>inflateInternal(inflater, R.layout.fragment_temperatures, null, false, component);
  }

  public static FragmentTemperaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentTemperaturesBinding)bind(component, view, R.layout.fragment_temperatures);
  }
}
