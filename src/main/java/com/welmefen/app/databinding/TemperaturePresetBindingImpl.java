/*
 * Shows a preset's name and default value in a row. setPreset sets bit 0x1 and invalidateAll sets
 * 0x2, so mask 0x3 covers both. executeBindings takes and clears the bits under the lock and
 * rewrites the name and value views together. The colour indicator is only exposed through the
 * base field and is not written here.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.TemperatureTextView;

public class TemperaturePresetBindingImpl extends TemperaturePresetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only color_indicator is looked up by id, into slot 3; the other three views fill slots 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_indicator, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final WelmefenTextView mboundView1;

  @NonNull
  private final TemperatureTextView mboundView2;

  private long mDirtyFlags = -1L;

  public TemperaturePresetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in total, matching the id entry at index 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TemperaturePresetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes the base class's colorIndicator.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.welmefen.app.widget.TemperatureTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit here is 0x2, because the one variable uses 0x1.
        mDirtyFlags = 0x2L;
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
    // Only id 70 is accepted, the same id setPreset notifies.
    if (70 == variableId) {
      setPreset((HeaterSchemePreset) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreset(@Nullable HeaterSchemePreset Preset) {
    this.mPreset = Preset;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    // preset
    @Nullable HeaterSchemePreset Preset = mPreset;

    // others
    float presetValueFloat = 0.0f;
    java.lang.String presetGetNamePresetContextGetString = null;

    // With a null preset, the row shows a null name and the value 0.0f, because both locals keep
    // their defaults.
    if ((dirtyFlags & 0x3L) != 0) {
      // preset != null
      if (Preset != null) {
        presetValueFloat = Preset.getDefaultValue();
        presetGetNamePresetContextGetString = Preset.getName(getRoot().getContext());
      }
    }

    // Name and value are always written in the same pass, so they never show different presets.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, presetGetNamePresetContextGetString);
      this.mboundView2.setText(Float.valueOf(presetValueFloat));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks the binding dirty.
    return false;
  }

}
