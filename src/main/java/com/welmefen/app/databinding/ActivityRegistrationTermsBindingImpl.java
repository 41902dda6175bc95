/*
 * Binds activity_registration_terms, where the single loading flag controls a RelativeLayout
 * overlay. setIsLoading or setVariable marks the flag's dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and, if the flag or invalidate-all is set, shows
 * or hides the overlay.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class ActivityRegistrationTermsBindingImpl extends ActivityRegistrationTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root frame and slot 1 is the overlay, so
        // mapBindings gets 4.
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityRegistrationTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is included in the single mask of
                // executeBindings.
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
        // Any id but 56 leaves this false, telling the caller nothing was set; the boolean cast
        // unboxes, so null throws NullPointerException.
        boolean variableSet = true;
        // 56: isLoading
        if (56 == variableId) {
            setIsLoading((boolean) variable);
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
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a concurrent setter's bit survive into the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;

        // 0x3 is isLoading (0x1) or invalidate-all (0x2). With isLoading false the overlay is
        // GONE; with true it is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isLoading ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
