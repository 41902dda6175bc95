/*
 * Declares the menu screen binding. It exposes a FrameLayout container, a RecyclerView menu list
 * and a server name text view as final fields. It has no bindable variable, so the fields are only
 * view references. The static inflate and bind overloads target R.layout.fragment_menu, and use
 * DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final WelmefenTextView menuServerName;

  /**
   * Each view is assigned once here; the subclass supplies the root as container and the two
   * id-mapped views as menuList and menuServerName.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView menuList, WelmefenTextView menuServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.menuList = menuList;
    this.menuServerName = menuServerName;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu into root as attachToRoot directs and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for the view; the cast assumes it is a
    // FragmentMenuBinding.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
