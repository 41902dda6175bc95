/*
 * Declares the abstract binding for the menu_item layout. It holds one bindable MenuFragment.Item
 * and exposes the row's container and text views as public fields. Static factories inflate the
 * layout or bind an existing view, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.menu.MenuFragment;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class MenuItemBinding extends ViewDataBinding {
  @Bindable
  protected MenuFragment.Item mItem;

  /**
   * container and text are the views this binding exposes publicly; the subclass supplies them
   * from its mapped view array.
   */
  public final LinearLayout container;

  public final WelmefenTextView text;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, WelmefenTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  public abstract void setItem(MenuFragment.Item item);

  public MenuFragment.Item getItem() {
    return mItem;
  }

  public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates menu_item into root; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  public static MenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  public static MenuItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(View view, Object component) {
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
