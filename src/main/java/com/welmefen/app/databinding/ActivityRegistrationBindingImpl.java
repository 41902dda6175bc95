/*
 * Binds activity_registration: two setters record the current page and the loading flag as dirty
 * bits, and executeBindings applies only the changed ones. The current page drives the back
 * button's visibility, and the loading flag drives the overlay. setVariable is a second way in
 * that routes variable ids to those setters.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.registration.RegistrationViewPager;
import com.welmefen.app.widget.WelmefenButton;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the views found by id. Slots 0 to 2 are the root frame, the back
        // button and the loading overlay, which gives mapBindings the size 6.
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back button comes from slot 1, not from the id table, because it is a bound view;
        // the other three base fields come from the id slots.
        super(bindingComponent, root, 0
            , (WelmefenButton) bindings[3]
            , (ImageView) bindings[1]
            , (RegistrationViewPager) bindings[4]
            , (Toolbar) bindings[5]
            );
        // Clearing the tag is done for every bound view, which is why the back button appears here
        // next to the two private views.
        this.buttonBack.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, present in both masks of executeBindings, so the
                // first pass sets both views.
                mDirtyFlags = 0x4L;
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
        // 17: currentPage, 56: isLoading
        if (17 == variableId) {
            // The cast unboxes an Integer, so null throws NullPointerException.
            setCurrentPage((int) variable);
        }
        else if (56 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPage(int CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            // OR keeps a pending isLoading bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = mCurrentPage;
        boolean isLoading = mIsLoading;

        // 0x5 is currentPage (0x1) or invalidate-all (0x4). On page 0 the back button is
        // INVISIBLE, keeping its space so the layout does not shift; on page 2 it is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read currentPage == 0 ? View.INVISIBLE : View.VISIBLE
            this.buttonBack.setVisibility((currentPage == 0) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // 0x6 is isLoading (0x2) or invalidate-all (0x4); when not loading the overlay is GONE and
        // takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isLoading ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentPage
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
