/*
 * Wires the add button of the available-heaters screen to the handler fragment. The constructor
 * builds one click callback with source id 1. The first binding pass, triggered by bit 0x2 from
 * invalidateAll, attaches that callback to mboundView1. Because the callback reads mHandler only
 * when clicked, setHandler just records the handler and marks bit 0x1 without reattaching
 * anything.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.BR;
import com.welmefen.app.R;
import com.welmefen.app.heater.AvailableHeatersFragment;
import com.welmefen.app.widget.WelmefenButton;

public class FragmentAvailableHeatersBindingImpl extends FragmentAvailableHeatersBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; the root and the button come from
        // binding tags.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WelmefenButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAvailableHeatersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, button and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAvailableHeatersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WelmefenButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Routes the button's clicks to _internalCallbackOnClick with source id 1.
        mCallback1 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is what makes executeBindings attach the listener on the first pass.
            mDirtyFlags = 0x2L;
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
        // Any other id is left unhandled and reported with false.
        if (BR.handler == variableId) {
            setHandler((AvailableHeatersFragment) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable AvailableHeatersFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 alone changes no view, since the listener already reads the current handler
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches the listener; a handler change skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference.
        AvailableHeatersFragment handler = mHandler;
        if (handler != null) {
            handler.onAddNewClicked();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
