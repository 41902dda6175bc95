/*
 * Binds a requested flag and a name onto one WelmefenButton inside a LinearLayout root. Each
 * setter stores its value, sets its own dirty bit under the object lock and schedules a rebind.
 * executeBindings later takes and clears the bits and writes only the parts whose inputs changed.
 * Bit 0x1 marks the requested flag, 0x2 the name and 0x4 a full invalidate, which the constructor
 * triggers so that the first pass writes everything.
 */
package com.welmefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;

public class HeaterButtonBindingImpl extends HeaterButtonBinding {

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

    public HeaterButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root layout and
        // slot 1 the button. Both lookup tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welmefen.app.widget.WelmefenButton) bindings[1]
        );
        // Clears the tags data binding used to locate these views, so they no longer look like
        // unbound views to later lookups.
        this.heaterButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. 0x4 lies in both masks tested in
            // executeBindings (0x5 and 0x6), so the next pass rewrites the checkmark, enabled
            // state and text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, whether it comes from a setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 72 and 65 return false, telling the caller this layout has no such
        // variable. A null or non-Boolean value sent with id 72 throws on the unboxing cast
        // instead.
        if (72 == variableId) {
            setRequested((boolean) variable);
        } else if (65 == variableId) {
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequested(boolean Requested) {
        this.mRequested = Requested;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked block. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field requested
        boolean requested = mRequested;
        // field name
        java.lang.String name = mName;
        // checkmark shown at the end of a requested heater
        Drawable checkmark = null;
        // only heaters that are not requested yet can be clicked
        boolean enabled = false;

        // Mask 0x5 is the requested bit or the invalidate bit. After setRequested(true) alone the
        // flags are 0x1, so the checkmark is loaded and enabled becomes false. The text stays as
        // it is because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (requested) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // When requested is false, checkmark stays null and is still passed on below, which
            // removes an end drawable left from an earlier requested state.
            if (requested) {
                checkmark = AppCompatResources.getDrawable(this.heaterButton.getContext(), R.drawable.check_white);
            }
            enabled = !requested;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.heaterButton, checkmark);
            com.welmefen.app.databinding.DataBindingAdapters.setEnabled(this.heaterButton, enabled);
        }
        // Mask 0x6 is the name bit or the invalidate bit. A null name is handed to the adapter as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heaterButton, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
