/*
 * Applies the three colour variables as ColorDrawable backgrounds: the window colour on the root,
 * the list colour on the inner LinearLayout and the divider colour on two plain views. Each setter
 * stores its value, sets its own dirty bit (window 0x1, divider 0x2, list 0x4), notifies under its
 * variable id and requests a rebind, and invalidateAll sets 0x8. executeBindings takes and clears
 * the bits under the lock and updates only the views whose colour bit or full-rebind bit is set.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;

public class PickerPopupWindowBindingImpl extends PickerPopupWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list is found by id into slot 4, and slots 0 to 3 come from binding tags, which gives
    // the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.picker_list, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView3;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public PickerPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PickerPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches every mask in executeBindings, so all four views are refreshed.
        mDirtyFlags = 8;
    };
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
    // Ids 101, 23 and 63 are the ones each setter notifies under, and other ids return false. A
    // null value throws at the unboxing cast.
    if (101 == variableId) {
      setWindowBackgroundColor((int) variable);
    }
    else if (23 == variableId) {
      setDividerColor((int) variable);
    }
    else if (63 == variableId) {
      setListBackgroundColor((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWindowBackgroundColor(int WindowBackgroundColor) {
    this.mWindowBackgroundColor = WindowBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setDividerColor(int DividerColor) {
    this.mDividerColor = DividerColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setListBackgroundColor(int ListBackgroundColor) {
    this.mListBackgroundColor = ListBackgroundColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released, but a setter that writes now also sets its
    // bit, so its value reaches the views on the next pass.
    int windowBackgroundColor = mWindowBackgroundColor;
    int dividerColor = mDividerColor;
    int listBackgroundColor = mListBackgroundColor;
    android.graphics.drawable.Drawable dividerColor1 = null;
    android.graphics.drawable.Drawable windowBackgroundColor1 = null;
    android.graphics.drawable.Drawable listBackgroundColor1 = null;

    // Each mask pairs one colour bit with 0x8: 0x9 for window, 0xa for divider and 0xc for list.
    // Calling only setDividerColor leaves dirtyFlags at 0x2, so only the 0xa branches run and only
    // the two divider views change.
    if ((dirtyFlags & 0x9L) != 0) {
        // windowBackgroundColor
        windowBackgroundColor1 = Converters.convertColorToDrawable(windowBackgroundColor);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // dividerColor
        dividerColor1 = Converters.convertColorToDrawable(dividerColor);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // listBackgroundColor
        listBackgroundColor1 = Converters.convertColorToDrawable(listBackgroundColor);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // An unset colour is 0, which becomes a fully transparent ColorDrawable on the first bind.
      ViewBindingAdapter.setBackground(this.mboundView0, windowBackgroundColor1);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView1, listBackgroundColor1);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView2, dividerColor1);
      // The same drawable object goes to both divider views.
      ViewBindingAdapter.setBackground(this.mboundView3, dividerColor1);
    }
  }

  /**
   * No observed fields were registered, so there is no field change to report.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
