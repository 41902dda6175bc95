/*
 * Binds the heater-list settings layout to typed view references and two bindable values: the
 * fragment that receives clicks and a show-usage-only flag. Callers get an instance only through
 * inflate or bind, which tie it to the heater-list layout resource and return the concrete
 * subclass the data binding library maps to that layout. The setters for both values are left to
 * that subclass, while the getters here just read the protected fields the subclass writes.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.settings.devices.SettingsHeaterListFragment;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentSettingsHeaterListBinding extends ViewDataBinding {
  /**
   * The button whose click the concrete binding forwards to the handler; assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final ImageButton add;

  @NonNull
  public final WelmefenTextView linkedTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written only by the subclass's setHandler, so getHandler returns null until that setter has
   * run.
   */
  @Bindable
  protected SettingsHeaterListFragment mHandler;

  @Bindable
  protected boolean mShowUsageOnly;

  /**
   * The three views arrive already located in the inflated hierarchy; _localFieldCount goes
   * unchanged to the base class.
   */
  protected FragmentSettingsHeaterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton add, WelmefenTextView linkedTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.linkedTitle = linkedTitle;
    this.recycler = recycler;
  }

  public abstract void setHandler(@Nullable SettingsHeaterListFragment handler);

  @Nullable
  public SettingsHeaterListFragment getHandler() {
    return mHandler;
  }

  public abstract void setShowUsageOnly(boolean showUsageOnly);

  public boolean getShowUsageOnly() {
    return mShowUsageOnly;
  }

  /**
   * Same as the four-argument form with the default binding component; with attachToRoot false,
   * root only supplies layout parameters and the caller must add the view.
   */
  @NonNull
  public static FragmentSettingsHeaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHeaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHeaterListBinding>inflateInternal(inflater, R.layout.fragment_settings_heater_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the returned root view has no layout parameters until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentSettingsHeaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHeaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHeaterListBinding>inflateInternal(inflater, R.layout.fragment_settings_heater_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  @NonNull
  public static FragmentSettingsHeaterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHeaterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the heater-list layout.
    return (FragmentSettingsHeaterListBinding)bind(component, view, R.layout.fragment_settings_heater_list);
  }
}
