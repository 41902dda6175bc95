/*
 * Fills a heater row from a Heater and a usage-only flag. The image and the name come from the
 * heater alone, and the subtitle from the heater together with the flag. The heater and flag
 * setters record dirty bits 0x4 and 0x1 under the lock and request a rebind, while the owner flag
 * is only stored. executeBindings reads the bits once, derives the values and writes just the
 * views whose inputs moved. Bit 0x8, set by invalidateAll from the constructor, forces all of
 * them.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.model.Heater;

public class HeaterRowBindingImpl extends HeaterRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;

    public HeaterRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the four-slot array, slot 0 holds the root layout, slot 1 the image, and slots 2 and
        // 3 the name and subtitle text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.heaterImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the one bit shared by both write masks, 0xc and 0xd, so it alone causes a
            // full rewrite of image, name and subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 58 is accepted and returns true even though it changes no view. Unknown ids return
        // false, and a null value for a boolean id throws on unboxing.
        if (80 == variableId) {
            setShowUsageOnly((boolean) variable);
        } else if (58 == variableId) {
            setIsOwner((boolean) variable);
        } else if (37 == variableId) {
            setHeater((Heater) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowUsageOnly(boolean ShowUsageOnly) {
        this.mShowUsageOnly = ShowUsageOnly;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setIsOwner(boolean IsOwner) {
        // not used by any binding expression, so no rebind is needed
        this.mIsOwner = IsOwner;
    }

    @Override
    public void setHeater(@Nullable Heater Heater) {
        this.mHeater = Heater;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field showUsageOnly
        boolean showUsageOnly = mShowUsageOnly;
        // field heater
        Heater heater = mHeater;
        // heater image resource
        int flag5 = 0;
        // heater name
        java.lang.String flag6 = null;
        // row subtitle
        java.lang.String flag7 = null;

        // Mask 0xd covers the usage-only bit, the heater bit and invalidate. Mask 0xc leaves out
        // the usage-only bit. So toggling only showUsageOnly (flags 0x1) recomputes the subtitle
        // but leaves the image and name untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null heater the image resource stays 0 and the name stays null. Both
                // defaults are still written below, so a row reused for a null heater does not
                // keep the previous heater's values.
                if (heater != null) {
                    flag5 = heater.getHeaterImageRes();
                    flag6 = heater.getNameWithFallback(getRoot().getContext());
                }
            }
            if (heater != null) {
                // This call runs on either dirty bit, so it always sees the current heater and
                // flag together. A null heater leaves the subtitle null.
                flag7 = heater.getRowSubtitleText(getRoot().getContext(), showUsageOnly);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Image and name are written only on the heater bit or invalidate, matching the mask
            // their values were computed under.
            com.welmefen.app.databinding.DataBindingAdapters.setImageResource(this.heaterImage, flag5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flag6);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The subtitle is written on any bit in 0xd, so a flag change alone updates it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, flag7);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
