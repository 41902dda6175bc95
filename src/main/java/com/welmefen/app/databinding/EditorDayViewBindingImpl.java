/*
 * Holds the FrameLayout root and paints the active view's background from the colour field.
 * setColor stores the value, raises dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later copies and clears the bits under the object lock and reapplies
 * the background when either bit is set. The constructor calls invalidateAll, so the first pass
 * paints the initial colour.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welmefen.app.R;

/**
 * Paints the active bar (slot 1) of one editor day in the preset colour.
 */
public class EditorDayViewBindingImpl extends EditorDayViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only placeholder is located by id, into slot 2; the root in slot 0 and active in slot 1
        // are found through their binding tags.
        sViewsWithIds.put(R.id.placeholder, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EditorDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, active and placeholder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditorDayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // captured.
        this.active.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to reapply the background even if
                // setColor was never called.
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
        if (12 == variableId) {
            // The cast unboxes, so variable must be a non-null Integer; null throws
            // NullPointerException and any other type throws ClassCastException.
            setColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together. A setColor arriving during this pass
            // therefore raises a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int color = mColor;

        // Example: after setColor(0xFFFF0000) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // background becomes a drawable of that colour. With no bits set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.active, Converters.convertColorToDrawable(color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
