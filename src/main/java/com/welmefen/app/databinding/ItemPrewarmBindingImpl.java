/*
 * Shows a heater's primary zone name and a pair of radio-style image rows, and routes clicks on
 * those rows to the handler fragment's setPrewarm. Setters for the handler,
 * adaptiveSchedulePrimary and the heater each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then picks which views to touch from masks that combine those bits with the
 * full-refresh bit 0x20. Click listeners are built once in the constructor, attached on a full
 * refresh, and read the current handler and heater when they fire.
 */
package com.welmefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;
import com.welmefen.app.model.Heater;
import com.welmefen.app.settings.thermostat.SettingsThermostatFragment;
import com.welmefen.app.widget.WelmefenTextView;

public class ItemPrewarmBindingImpl extends ItemPrewarmBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives the view with R.id.divider binding slot 6, the one slot beyond the six
    // expression-bound views at slots 0 to 5.
    sViewsWithIds.put(R.id.divider, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final WelmefenTextView mboundView1;

  @Nullable
  private final LinearLayout mboundView2;

  @Nullable
  private final ImageView mboundView3;

  @Nullable
  private final LinearLayout mboundView4;

  @Nullable
  private final ImageView mboundView5;

  @Nullable
  private final View.OnClickListener mCallback21;

  @Nullable
  private final View.OnClickListener mCallback22;

  public ItemPrewarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six tagged views plus the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPrewarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (WelmefenTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback21 = new OnClickListener(this, 1);
    this.mCallback22 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so this
        // redraws the text and both images and reattaches the listeners.
        mDirtyFlags = 0x20L;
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
    // Ids 81, 33, 4, 3 and 37 route to their setters. A null passed for one of the boolean ids
    // fails when unboxed, and an unknown id returns false.
    if (81 == variableId) {
      setSingleAvailableHeater((boolean) variable);
    }
    else if (33 == variableId) {
      setHandler((SettingsThermostatFragment) variable);
    }
    else if (4 == variableId) {
      setAdaptiveScheduleSecondary((boolean) variable);
    }
    else if (3 == variableId) {
      setAdaptiveSchedulePrimary((boolean) variable);
    }
    else if (37 == variableId) {
      setHeater((Heater) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSingleAvailableHeater(boolean SingleAvailableHeater) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads this field.
    this.mSingleAvailableHeater = SingleAvailableHeater;
  }
  @Override
  public void setHandler(@Nullable SettingsThermostatFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 is in none of the masks in executeBindings, since the handler is only read at
      // click time; setting a new handler changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setAdaptiveScheduleSecondary(boolean AdaptiveScheduleSecondary) {
    // Like setSingleAvailableHeater, this only stores the field, and no view reads it during a
    // rebind.
    this.mAdaptiveScheduleSecondary = AdaptiveScheduleSecondary;
  }
  @Override
  public void setAdaptiveSchedulePrimary(boolean AdaptiveSchedulePrimary) {
    this.mAdaptiveSchedulePrimary = AdaptiveSchedulePrimary;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setHeater(@Nullable Heater Heater) {
    this.mHeater = Heater;
    synchronized(this) {
      // Bit 0x10 selects the zone-name text through mask 0x30.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // marks a new rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsThermostatFragment handler = mHandler;
    boolean adaptiveSchedulePrimary = mAdaptiveSchedulePrimary;
    Heater heater = mHeater;
    String heaterPrimaryZoneName = null;
    boolean notAdaptiveSchedulePrimary = false;
    Drawable adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive = null;
    Drawable adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive_1 = null;

    // Mask 0x28 means adaptiveSchedulePrimary changed or a full refresh. The two images are
    // opposites: with adaptiveSchedulePrimary false, mboundView3 gets radio_active and mboundView5
    // radio_inactive, and with it true they swap.
    if ((dirtyFlags & 0x28L) != 0) {

      if((dirtyFlags & 0x28L) != 0) {
        if(!adaptiveSchedulePrimary) {
          // Bits 0x40 to 0x200 record which branch was taken, on the local copy only.
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x28L) != 0) {
        if(adaptiveSchedulePrimary) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }


      // read !adaptiveSchedulePrimary
      notAdaptiveSchedulePrimary = !adaptiveSchedulePrimary;
      // read !adaptiveSchedulePrimary ? @drawable/radio_active : @drawable/radio_inactive
      adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive = ((notAdaptiveSchedulePrimary) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_active)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_inactive)));
      // read adaptiveSchedulePrimary ? @drawable/radio_active : @drawable/radio_inactive
      adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive_1 = ((adaptiveSchedulePrimary) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_active)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_inactive)));
    }
    // Mask 0x30 means the heater changed or a full refresh. A null heater leaves
    // heaterPrimaryZoneName null, and that null is written to the text view.
    if ((dirtyFlags & 0x30L) != 0) {


      if (heater != null) {

        // read heater.primaryZoneName
        heaterPrimaryZoneName = heater.getPrimaryZoneName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {

      this.mboundView2.setOnClickListener(mCallback21);
      this.mboundView4.setOnClickListener(mCallback22);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, heaterPrimaryZoneName);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      DataBindingAdapters.setImageDrawable(this.mboundView3, adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive);
      DataBindingAdapters.setImageDrawable(this.mboundView5, adaptiveSchedulePrimaryBoolReselectButtonWhiteButtonAndroidDrawableRadioActiveButtonAndroidDrawableRadioInactive_1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    SettingsThermostatFragment handler = mHandler;
    // heater
    Heater heater = mHeater;



    // Source 2 is the mboundView4 row and calls setPrewarm with true; source 1 is mboundView2 and
    // calls it with false. Both pass the heater read above, which may be null, and do nothing
    // while no handler is set.
    switch(sourceId) {
      case 2: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.setPrewarm(true, heater, 1);
        }
        break;
      }
      case 1: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.setPrewarm(false, heater, 1);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): singleAvailableHeater
    flag 1 (0x2L): handler
    flag 2 (0x4L): adaptiveScheduleSecondary
    flag 3 (0x8L): adaptiveSchedulePrimary
    flag 4 (0x10L): heater
    flag 5 (0x20L): null
    flag 6 (0x40L): adaptiveSchedulePrimary is false
    flag 7 (0x80L): adaptiveSchedulePrimary is true
    flag 8 (0x100L): !adaptiveSchedulePrimary is false
    flag 9 (0x200L): !adaptiveSchedulePrimary is true
  flag mapping end*/
}
