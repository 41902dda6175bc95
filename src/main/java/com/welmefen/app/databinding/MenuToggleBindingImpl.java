/*
 * Turns the isChecked flag into the look of a toggle row: a drawable, alpha and paddings on the
 * switch image, plus the label's text and colour. setIsChecked stores the flag, marks dirty bit
 * 0x1, notifies listeners under id 48 and requests a rebind. The framework later runs
 * executeBindings, which takes and clears the dirty bits under the object's lock and applies every
 * derived value at once. invalidateAll marks bit 0x2 so the whole set is reapplied even when the
 * flag is unchanged.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welmefen.app.R;
import com.welmefen.app.widget.WelmefenTextView;

public class MenuToggleBindingImpl extends MenuToggleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no included layouts and no views located by id, so
    // mapBindings finds all three views through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final WelmefenTextView mboundView1;

  /**
   * Starts with every bit set, and the constructor's invalidateAll call then replaces it with the
   * full-rebind bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public MenuToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array with the root LinearLayout at 0, the label at 1 and the
    // switch image at 2, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MenuToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    // The tags were only needed to locate the views, so each one is cleared once its view is held.
    this.imageSwitch.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (WelmefenTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Associates this binding with the root so later lookups on that view return it.
    setRootTag(root);
    // Schedules the first bind, which shows the unchecked state since the flag starts false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    };
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means some set or invalidate call has not yet been applied by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is also the id setIsChecked notifies under, and any other id returns false. The cast
    // unboxes, so a null or non-Boolean value throws.
    if (48 == variableId) {
      setIsChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsChecked(boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change now, but the views only change later, when executeBindings
    // runs.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a setter running during this pass sets fresh bits
    // that lead to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxMIsChecked = false;
    boolean MIsCheckedJavaLangObjectNullMIsCheckedBooleanFalseBooleanTrue = false;
    boolean MIsCheckedJavaLangObjectNullMIsCheckedBooleanTrueBooleanFalse = false;
    java.lang.String javaLangObjectNullMIsCheckedBooleanMboundView1AndroidStringToggleOnMboundView1AndroidStringToggleOff = null;
    float MIsCheckedJavaLangObjectNullFloat00f07f = 0.0f;
    Drawable MIsCheckedJavaLangObjectNullImageSwitchAndroidDrawableToggleOnImageSwitchAndroidDrawableToggleOff = null;
    int MIsCheckedJavaLangObjectNullMIsCheckedInt1Int0 = 0;
    int MboundView1AndroidViewViewColorColorTextPrimaryBlackMboundView1AndroidViewViewColorColorTextSecondaryBlack = 0;

    boolean mIsChecked = this.mIsChecked;

    // Mask 0x3 covers the flag bit and the full-rebind bit, so either a setIsChecked call or
    // invalidateAll recomputes every value below.
    if ((dirtyFlags & 0x3L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked)
      androidxDatabindingViewDataBindingSafeUnboxMIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // mIsChecked == false
        MIsCheckedJavaLangObjectNullMIsCheckedBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked) == false ? true : false;
        // mIsChecked == true
        MIsCheckedJavaLangObjectNullMIsCheckedBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked) == true ? true : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(MIsCheckedJavaLangObjectNullMIsCheckedBooleanFalseBooleanTrue) {
                dirtyFlags |= 0x1554L;
        }
        else {
                dirtyFlags |= 0x2aa8L;
        }
      }


        // mIsChecked ? @string/toggle_on : @string/toggle_off
        javaLangObjectNullMIsCheckedBooleanMboundView1AndroidStringToggleOnMboundView1AndroidStringToggleOff = ((MIsCheckedJavaLangObjectNullMIsCheckedBooleanTrueBooleanFalse) ? (mboundView1.getResources().getString(R.string.toggle_on)) : (mboundView1.getResources().getString(R.string.toggle_off)));
        // mIsChecked ? 1.0f : 0.7f
        MIsCheckedJavaLangObjectNullFloat00f07f = (androidxDatabindingViewDataBindingSafeUnboxMIsChecked) ? (1.0f) : (0.7f);
        // mIsChecked ? @drawable/toggle_on : @drawable/toggle_off
        MIsCheckedJavaLangObjectNullImageSwitchAndroidDrawableToggleOnImageSwitchAndroidDrawableToggleOff = ((MIsCheckedJavaLangObjectNullMIsCheckedBooleanTrueBooleanFalse) ? (AppCompatResources.getDrawable(imageSwitch.getContext(), R.drawable.toggle_on)) : (AppCompatResources.getDrawable(imageSwitch.getContext(), R.drawable.toggle_off)));
        // mIsChecked ? 1 : 0
        MIsCheckedJavaLangObjectNullMIsCheckedInt1Int0 = (androidxDatabindingViewDataBindingSafeUnboxMIsChecked) ? (1) : (0);
        // mIsChecked ? @color/colorTextPrimaryBlack : @color/colorTextSecondaryBlack
        MboundView1AndroidViewViewColorColorTextPrimaryBlackMboundView1AndroidViewViewColorColorTextSecondaryBlack = ((androidxDatabindingViewDataBindingSafeUnboxMIsChecked) ? (getColorFromResource(mboundView1, R.color.colorTextPrimaryBlack)) : (getColorFromResource(mboundView1, R.color.colorTextSecondaryBlack)));
    }
    // Worked through, true gives the toggle_on drawable, left padding 1 and right padding 0, the
    // primary colour, the toggle_on string and alpha 1.0. False gives toggle_off, left 0 and right
    // 1, the secondary colour, toggle_off and alpha 0.7.
    if ((dirtyFlags & 0x3L) != 0) {

      DataBindingAdapters.setImageDrawable(this.imageSwitch, MIsCheckedJavaLangObjectNullImageSwitchAndroidDrawableToggleOnImageSwitchAndroidDrawableToggleOff);
      ViewBindingAdapter.setPaddingLeft(this.imageSwitch, MIsCheckedJavaLangObjectNullMIsCheckedInt1Int0);
      // The right side reads the not-checked test, so exactly one side of the image has padding 1
      // at any time.
      ViewBindingAdapter.setPaddingRight(this.imageSwitch, MIsCheckedJavaLangObjectNullMIsCheckedBooleanFalseBooleanTrue ? 1 : 0);
      this.mboundView1.setTextColor(MboundView1AndroidViewViewColorColorTextPrimaryBlackMboundView1AndroidViewViewColorColorTextSecondaryBlack);
      TextViewBindingAdapter.setText(this.mboundView1, javaLangObjectNullMIsCheckedBooleanMboundView1AndroidStringToggleOnMboundView1AndroidStringToggleOff);
      // View.setAlpha only exists from API 11, so older builds skip the dimming.
      if (getBuildSdkInt() >= 11) {
        this.imageSwitch.setAlpha(MIsCheckedJavaLangObjectNullFloat00f07f);
      }
    }
  }

  /**
   * Zero local fields were passed to super, so no observed field can call here and nothing is
   * reported as changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
