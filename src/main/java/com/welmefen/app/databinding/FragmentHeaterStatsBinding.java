/*
 * Declares an abstract data-binding holder for R.layout.fragment_heater_stats, keeping eight
 * WelmefenTextView references and two @Bindable properties: a HeaterStats object and a String held
 * in mSwType. Instances come from the static inflate and bind methods, which pass the default or a
 * given component to ViewDataBinding. The subclass implements both setters, and the getters read
 * the fields back, returning null until they are assigned.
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
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.widget.WelmefenTextView;

public abstract class FragmentHeaterStatsBinding extends ViewDataBinding {
  /**
   * The eight text views are final and assigned once in the constructor in alphabetical parameter
   * order; since all share one type, argument order is the only thing tying each field to its
   * view.
   */
  @NonNull
  public final WelmefenTextView descriptionHome;

  @NonNull
  public final WelmefenTextView descriptionHomeHp;

  @NonNull
  public final WelmefenTextView descriptionWater;

  @NonNull
  public final WelmefenTextView descriptionWaterHp;

  @NonNull
  public final WelmefenTextView usageHome;

  @NonNull
  public final WelmefenTextView usageHomeHp;

  @NonNull
  public final WelmefenTextView usageWater;

  @NonNull
  public final WelmefenTextView usageWaterElectric;

  /**
   * Holds a reference, so getStats returns the same HeaterStats instance the binding holds rather
   * than a copy.
   */
  @Bindable
  protected HeaterStats mStats;

  @Bindable
  protected String mSwType;

  protected FragmentHeaterStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelmefenTextView descriptionHome, WelmefenTextView descriptionHomeHp,
      WelmefenTextView descriptionWater, WelmefenTextView descriptionWaterHp,
      WelmefenTextView usageHome, WelmefenTextView usageHomeHp, WelmefenTextView usageWater,
      WelmefenTextView usageWaterElectric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionHome = descriptionHome;
    this.descriptionHomeHp = descriptionHomeHp;
    this.descriptionWater = descriptionWater;
    this.descriptionWaterHp = descriptionWaterHp;
    this.usageHome = usageHome;
    this.usageHomeHp = usageHomeHp;
    this.usageWater = usageWater;
    this.usageWaterElectric = usageWaterElectric;
  }

  public abstract void setStats(HeaterStats stats);

  public HeaterStats getStats() {
    return mStats;
  }

  public abstract void setSwType(String swType);

  public String getSwType() {
    return mSwType;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHeaterStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaterStatsBinding>inflateInternal(inflater, R.layout.fragment_heater_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaterStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaterStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument path passes a null root and false, so the view returned has no parent until
    // the caller attaches it.
    return ViewDataBinding.<FragmentHeaterStatsBinding>inflateInternal(inflater, R.layout.fragment_heater_stats, null, false, component);
  }

  public static FragmentHeaterStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaterStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view with the layout id R.layout.fragment_heater_stats and
    // casts the result to this class.
    return (FragmentHeaterStatsBinding)bind(component, view, R.layout.fragment_heater_stats);
  }
}
