/*
 * Shows or hides the fault toggle and the find section together according to showFaultToggle.
 * setShowFaultToggle stores the flag, raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits and sets both views' visibility when the flag changed or on the full refresh
 * (bit 0x2) that the constructor triggers.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

public class FragmentInstallerSettingsBindingImpl extends FragmentInstallerSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toggle_find is found by id, and it goes into slot 3. Slots 0 to 2 are the tagged
        // root layout, fault toggle and find section.
        sViewsWithIds.put(R.id.toggle_find, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View findSection;

    public FragmentInstallerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInstallerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.SettingToggleView) bindings[1]
            , (com.welmefen.app.widget.SettingToggleView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.findSection = (android.view.View) bindings[2];
        this.findSection.setTag(null);
        this.toggleFaults.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which mask 0x3 covers, so a full refresh
                // always rewrites the visibility.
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
        // Only id 77 is known and anything else returns false; the value is unboxed to boolean, so
        // it must not be null.
        if (77 == variableId) {
            setShowFaultToggle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowFaultToggle(boolean ShowFaultToggle) {
        this.mShowFaultToggle = ShowFaultToggle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs meanwhile raises
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFaultToggle = mShowFaultToggle;
        int showFaultToggleFindSectionAndroidGoneAndroidVisible = 0;

        // Example: showFaultToggle false yields GONE and hides both the find section and the fault
        // toggle, while true yields VISIBLE for both. The toggle_find view itself is not changed
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            if(showFaultToggle) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // read showFaultToggle ? View.VISIBLE : View.GONE
            showFaultToggleFindSectionAndroidGoneAndroidVisible = ((showFaultToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.findSection.setVisibility(showFaultToggleFindSectionAndroidGoneAndroidVisible);
            this.toggleFaults.setVisibility(showFaultToggleFindSectionAndroidGoneAndroidVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFaultToggle
        flag 1 (0x2L): null
        flag 2 (0x4L): showFaultToggle ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showFaultToggle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
