/*
 * Captures the password screen's ScrollView root and eleven child views, and wires only the save
 * button to the handler. The inputs, labels and info texts are handed to the base class without
 * any bindings. The constructor creates one callback with source id 1 and calls invalidateAll,
 * whose bit 0x2 makes the first pass attach that callback to saveButton. Each click calls
 * onSaveClicked on whatever handler is set at that moment.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welmefen.app.BR;
import com.welmefen.app.R;
import com.welmefen.app.settings.profile.EditPasswordFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_help_new_password, 2);
        sViewsWithIds.put(R.id.info_new_password, 3);
        sViewsWithIds.put(R.id.info_old_password, 4);
        sViewsWithIds.put(R.id.info_repeat_password, 5);
        sViewsWithIds.put(R.id.input_new_password, 6);
        sViewsWithIds.put(R.id.input_old_password, 7);
        sViewsWithIds.put(R.id.input_repeat_password, 8);
        sViewsWithIds.put(R.id.label_new_password, 9);
        sViewsWithIds.put(R.id.label_old_password, 10);
        // Ten views are located by id, into slots 2 to 11; slot 0 (root) and slot 1 (save button)
        // come from binding tags.
        sViewsWithIds.put(R.id.label_repeat_password, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, save button and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // saveButton comes from slot 1 but is the last argument, matching the base constructor's
        // parameter order. The other arguments run from slot 2 to 11 in that same order.
        super(bindingComponent, root, 0, (WelmefenTextView) bindings[2], (WelmefenTextView) bindings[3], (WelmefenTextView) bindings[4], (WelmefenTextView) bindings[5], (WelmefenEditText) bindings[6], (WelmefenEditText) bindings[7], (WelmefenEditText) bindings[8], (WelmefenTextView) bindings[9], (WelmefenTextView) bindings[10], (WelmefenTextView) bindings[11], (WelmefenButton) bindings[1]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the save button are found by binding tag, so only their tags are
        // cleared.
        this.saveButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 triggers attaching the save listener.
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
        // Other ids return false and change nothing.
        if (BR.handler == variableId) {
            setHandler((EditPasswordFragment) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable EditPasswordFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 changes no view, because the click callback looks up the handler when it
            // fires.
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
        // Example: flags 0x2 after construction attach the listener, while flags 0x1 after
        // setHandler skip this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditPasswordFragment handler = mHandler;
        if (handler != null) {
            handler.onSaveClicked();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
