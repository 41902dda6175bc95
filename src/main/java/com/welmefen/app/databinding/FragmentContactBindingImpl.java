/*
 * Routes the three buttons of the contact screen to the handler fragment. Each button gets its own
 * callback, with a source id from 1 to 3 matching its slot, and _internalCallbackOnClick switches
 * on that id to pick the handler method. Listeners are attached only when bit 0x2 from
 * invalidateAll is pending, which the constructor ensures for the first pass. setHandler marks bit
 * 0x1 and takes effect at the next click, because the callbacks read mHandler then.
 */
package com.welmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welmefen.app.BR;
import com.welmefen.app.settings.about.ContactFragment;
import com.welmefen.app.widget.WelmefenButton;

public class FragmentContactBindingImpl extends FragmentContactBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WelmefenButton mboundView1;
    @NonNull
    private final WelmefenButton mboundView2;
    @NonNull
    private final WelmefenButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids and no includes are passed, so all four slots (the root and three buttons) are
        // found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WelmefenButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WelmefenButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (WelmefenButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 must stay in step with the cases in _internalCallbackOnClick.
        mCallback3 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 guarantees the three listeners are attached on the next pass.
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
        // Unknown ids leave the binding unchanged and return false.
        if (BR.handler == variableId) {
            setHandler((ContactFragment) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable ContactFragment handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 only feeds hasPendingBindings; no view depends on it.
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
        // Example: after only setHandler the flags are 0x1, 0x1 & 0x2 is zero, and the listeners
        // stay as previously attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call act on the same object.
        ContactFragment handler = mHandler;
        if (handler != null) {
            // Example: tapping mboundView2 arrives with sourceId 2 and calls onCallClicked. An id
            // with no case does nothing.
            switch (sourceId) {
                case 1:
                    handler.onOpenWebsiteClicked();
                    break;
                case 2:
                    handler.onCallClicked();
                    break;
                case 3:
                    handler.onMailClicked();
                    break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
