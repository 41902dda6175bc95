/*
 * Keeps a picker row's check icon and label in step with four bound values: whether the row is
 * selected, its text, and two text colours. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the view properties those bits feed. The check icon is visible only while
 * the row is selected, and the same flag chooses between the primary and secondary label colour.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickerRowBindingImpl extends PickerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PickerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects three tagged views into an array
        // indexed 0 to 2. The private constructor casts them to the root frame (0), the label (1)
        // and the check image (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PickerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then links the root view to this binding.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views receive the initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 on its own passes every mask in
                // executeBindings (0x11, 0x1b and 0x14), so every view property is written on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bit set by a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not know returns false. A value of the wrong type throws
        // ClassCastException. A null passed for the boolean or int ids throws NullPointerException
        // when it is unboxed.
        if (76 == variableId) {
            setSelected((boolean) variable);
        }
        else if (71 == variableId) {
            setPrimaryTextColor((int) variable);
        }
        else if (92 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setSecondaryTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Each setter ORs in only its own bit. Several changes made before the rebind runs
            // therefore merge into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPrimaryTextColor(int PrimaryTextColor) {
        this.mPrimaryTextColor = PrimaryTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setSecondaryTextColor(int SecondaryTextColor) {
        this.mSecondaryTextColor = SecondaryTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean selected = mSelected;
        int primaryTextColor = mPrimaryTextColor;
        java.lang.String text = mText;
        int secondaryTextColor = mSecondaryTextColor;
        int textColor = 0;
        int selectedViewVISIBLEViewGONE = 0;

        // Mask 0x1b covers selected, both colours and the full-invalidate bit; text (0x4) is left
        // out because it affects neither visibility nor colour. Example: after only
        // setPrimaryTextColor, dirtyFlags is 0x2. That passes 0x1b but not 0x11, so the colour is
        // recomputed and the check's visibility is left as it was.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                    if (selected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (selected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // read selected ? View.VISIBLE : View.GONE
                    selectedViewVISIBLEViewGONE = ((selected) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read selected ? primaryTextColor : secondaryTextColor
                    textColor = ((selected) ? (primaryTextColor) : (secondaryTextColor));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.check.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.rowText.setTextColor(textColor);
        }
        // The label text is written only when the text bit or the full-invalidate bit is set. A
        // colour or selection change therefore does not rewrite the text.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.rowText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): primaryTextColor
        flag 2 (0x4L): text
        flag 3 (0x8L): secondaryTextColor
        flag 4 (0x10L): null
    flag mapping end*/
}
