/*
 * Binds two nullable strings, an installer name and a heater name, to the two text views of a
 * three-view row whose root is a LinearLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, announces the change and asks for a rebind. executeBindings
 * then takes a snapshot of the flags, clears them, and rewrites only the text views whose bits are
 * set. The constructor ends with invalidateAll, so the first pass writes both views.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.widget.WelmefenTextView;

public class InstallerRequestRowBindingImpl extends InstallerRequestRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WelmefenTextView mboundView1;
    @NonNull
    private final WelmefenTextView mboundView2;

    public InstallerRequestRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly three views from the layout; no included layouts and no
        // id-mapped views are declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstallerRequestRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first executeBindings pass fills both text views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by variable id: 38 goes to setHeaterName and 43 to setInstallerName, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false, and a
        // non-String value for either id fails the cast.
        if (38 == variableId) {
            setHeaterName((String) variable);
        }
        else if (43 == variableId) {
            setInstallerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaterName(@Nullable String HeaterName) {
        this.mHeaterName = HeaterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setInstallerName(@Nullable String InstallerName) {
        this.mInstallerName = InstallerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
            mDirtyFlags = 0;
        }
        String heaterName = mHeaterName;
        String installerName = mInstallerName;

        // Mask 0x6 is the installerName bit plus the full-refresh bit; e.g. after only
        // setHeaterName the flags are 0x1, 0x1 & 0x6 is 0, and this view keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, installerName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, heaterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heaterName
        flag 1 (0x2L): installerName
        flag 2 (0x4L): null
    flag mapping end*/
}
