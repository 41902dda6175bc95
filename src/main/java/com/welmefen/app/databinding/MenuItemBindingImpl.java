/*
 * Renders one menu row from a MenuFragment.Item: the item's title resource goes into the text
 * view, and its showIndicator flag shows or hides an image. setItem sets bit 0x1 and requests a
 * rebind. executeBindings reads the item only when bit 0x1 or the full-refresh bit 0x2 is set. The
 * constructor calls invalidateAll, so the row is filled once even before any item is set.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.menu.MenuFragment;
import com.welmefen.app.widget.WelmefenTextView;

public class MenuItemBindingImpl extends MenuItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 3 is the container found by id; slots 0 to 2 are the tagged root, title text and
    // indicator image.
    sViewsWithIds.put(R.id.container, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final ImageView mboundView2;

  /**
   * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[3], (WelmefenTextView)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only variable id 62 is accepted, the id setItem announces; anything else returns false.
      if (62 == variableId) {
        setItem((MenuFragment.Item) variable);
      } else {
        variableSet = false;
      }
     return variableSet;
  }

  public void setItem(@Nullable MenuFragment.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int itemMenuTitleRes = 0;
    boolean itemShowIndicator = false;
    int viewVISIBLEViewGONE = 0;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuFragment.Item item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null item the defaults stay in place: title resource 0 and showIndicator false,
      // which hides the indicator.
      if (item != null) {
        // read item.menuTitleRes
        itemMenuTitleRes = item.getMenuTitleRes();
        // read item.showIndicator
        itemShowIndicator = item.isShowIndicator();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemShowIndicator) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read item.showIndicator ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE = ((itemShowIndicator) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView2.setVisibility(viewVISIBLEViewGONE);
      this.text.setText(itemMenuTitleRes);
    }
  }
}
