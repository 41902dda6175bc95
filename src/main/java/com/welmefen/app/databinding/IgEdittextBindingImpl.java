/*
 * Writes a string value and a hint into an EditText. The valid flag is stored but drives no view.
 * setValue and setHint set dirty bits 0x2 and 0x4 under the lock and request a rebind.
 * executeBindings consumes the bits to update the text, the hint or both. Bit 0x8 from
 * invalidateAll in the constructor forces both on the first pass.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class IgEdittextBindingImpl extends IgEdittextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The bottom line has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 2 of the three-slot array. Slot 0 is the root and slot 1 the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IgEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IgEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        // Only views that carry binding tags have them cleared. The bottom line, found by id,
        // keeps its tag.
        this.edittext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 98 is accepted and returns true although it updates no view. A null value for it
        // throws on the unboxing cast.
        if (98 == variableId) {
            setValid((boolean) variable);
        } else if (99 == variableId) {
            setValue((java.lang.String) variable);
        } else if (40 == variableId) {
            setHint((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValid(boolean Valid) {
        // not used by any binding expression, so no rebind is needed
        this.mValid = Valid;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock that copied the bits keeps concurrent setter bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // field value
        java.lang.String value = mValue;
        // field hint
        java.lang.String hint = mHint;

        // Mask 0xa is the value bit or invalidate, so a hint change alone (flags 0x4) does not
        // rewrite the text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittext, value);
        }
        // Mask 0xc is the hint bit or invalidate. A null hint is passed straight to setHint.
        if ((dirtyFlags & 0xcL) != 0) {
            this.edittext.setHint(hint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
