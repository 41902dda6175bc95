/*
 * Splits the work into setters that only record changes and a single executeBindings pass that
 * applies them. Each setter stores its value, ORs in its own dirty bit, notifies property
 * observers under its id, and requests a rebind. The pass then copies and clears the bits and
 * touches only views whose inputs are among the set bits. setVariable routes numeric variable ids
 * to the same setters, so both entry points mark the same bits.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;

/**
 * Binds the loading overlay (slot 2) and the bottom bar text (slot 1) of activity_main; the bar is
 * shown only while it is allowed and has a text.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views looked up by id. Slots 0 to 2 are the drawer root, the bottom bar
        // text and the loading overlay, bound without ids. That gives the count of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.welmefen.app.menu.NavigationDrawerLayout) bindings[0]
            , (com.welmefen.app.widget.WelmefenToolbar) bindings[4]
            );
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.navigationDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used by executeBindings, so after invalidateAll one
                // pass refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // Id 56 goes to isLoading, 6 to bottomBarText and 7 to bottomBarVisible, the same ids the
        // setters notify under. Any other id leaves variableSet false, so the caller learns
        // nothing was set.
        if (56 == variableId) {
            // The cast unboxes, so passing null here throws NullPointerException.
            setIsLoading((boolean) variable);
        }
        else if (6 == variableId) {
            setBottomBarText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBottomBarVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // OR keeps bits set by other setters that have not been applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setBottomBarText(@Nullable String BottomBarText) {
        this.mBottomBarText = BottomBarText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBottomBarVisible(boolean BottomBarVisible) {
        this.mBottomBarVisible = BottomBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing the bits under the lock means a setter running during this pass
            // marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        java.lang.String bottomBarText = mBottomBarText;
        boolean bottomBarVisible = mBottomBarVisible;

        // 0x9 is isLoading (0x1) or invalidate-all (0x8); the overlay is GONE when not loading, so
        // it takes no space.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isLoading ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        // 0xa is bottomBarText (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, bottomBarText);
        }
        // 0xe covers text, visibility and invalidate-all because the result depends on both
        // values. With visible true and text null the bar is GONE; after setBottomBarText("x") bit
        // 0x2 hits this mask and the bar turns VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            // read bottomBarVisible && bottomBarText != null ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(bottomBarVisible && bottomBarText != null ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): bottomBarText
        flag 2 (0x4L): bottomBarVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
