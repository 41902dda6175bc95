/*
 * Fills the menu row from a nullable temperature and weather type. The setters set bit 0x1 or 0x2
 * and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock. On a temperature or full change (mask 0x5) it shows or hides the whole row and
 * sets the text. On a weather-type or full change (mask 0x6) it sets the tree icon.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.C.WeatherType;

public class TemperatureMenuViewBindingImpl extends TemperatureMenuViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public TemperatureMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the tree image at 1 and the temperature text at 2, as the
    // private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TemperatureMenuViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welmefen.app.widget.TemperatureTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.temperature.setTag(null);
    this.tree.setTag(null);
    setRootTag(root);
    // Makes the first pass write the visibility, the text and the icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 90 or 100 is rejected with false; the casts accept only a Float or a
    // WeatherType respectively, or null.
    if (90 == variableId) {
      setTemperature((Float) variable);
    }
    else if (100 == variableId) {
      setWeatherType((WeatherType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemperature(@Nullable Float Temperature) {
    this.mTemperature = Temperature;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setWeatherType(@Nullable WeatherType WeatherType) {
    this.mWeatherType = WeatherType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    // temperature
    @Nullable Float Temperature = mTemperature;

    // weatherType
    @Nullable WeatherType WeatherType = mWeatherType;

    // others
    int weatherTypeGetIconRes = 0;
    int temperatureNullViewVISIBLEViewGONE = 0;
    boolean temperatureNull = false;

    if ((dirtyFlags & 0x5L) != 0) {
      // temperature==null
      temperatureNull = (Temperature) == (null);
      if((dirtyFlags & 0x5L) != 0) {
        if(temperatureNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // temperatureNullViewVISIBLEViewGONE
      temperatureNullViewVISIBLEViewGONE = ((temperatureNull) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // weatherType != null
      if (WeatherType != null) {
        // A null weather type leaves the icon resource at 0, and that 0 is still passed to the
        // adapter below.
        weatherTypeGetIconRes = WeatherType.getIconRes();
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setVisibility(temperatureNullViewVISIBLEViewGONE);
      this.temperature.setText(Temperature);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      com.welmefen.app.databinding.DataBindingAdapters.setImageResource(this.tree, weatherTypeGetIconRes);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never triggers a rebind.
    return false;
  }

}
