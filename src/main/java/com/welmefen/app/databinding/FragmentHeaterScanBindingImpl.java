/*
 * Binds the heater scan layout. It locates the root RelativeLayout and three views looked up by id
 * (a circle view, an image view and a text view), then passes them to the base binding. No
 * variable is bound, so a rebind only clears the pending flag. The constructor maps four slots,
 * clears the root's tag, marks the binding dirty and requests a rebind, and executeBindings then
 * resets the flag without touching any view.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welmefen.app.R;

public class FragmentHeaterScanBindingImpl extends FragmentHeaterScanBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, so these three views
        // take slots 1 to 3, and the count of 4 passed to mapBindings must cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle, 1);
        sViewsWithIds.put(R.id.xtend_note_imageView, 2);
        sViewsWithIds.put(R.id.xtend_note_textView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentHeaterScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHeaterScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the ids put in sViewsWithIds; if they do not, the casts
        // fail or the wrong view lands in a field.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit 0x1 instead of OR-ing it, because it is the only flag. Any
            // nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held here, so every call returns true and changes nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
