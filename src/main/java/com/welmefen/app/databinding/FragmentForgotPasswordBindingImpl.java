/*
 * Connects the reset button of the forgot-password screen to the handler fragment. The constructor
 * builds mCallback46 with source id 1 and calls invalidateAll, so the next pass sees bit 0x2 and
 * attaches the callback to button. setHandler stores the handler, marks bit 0x1, notifies property
 * 33 and asks for a rebind. The listener itself needs no update, because each click reads mHandler
 * afresh.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.login.ForgotPasswordFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the email input is found by id, into slot 2; the root and the button are found
        // through binding tags.
        sViewsWithIds.put(R.id.input_email, 2);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, button and email input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WelmefenButton) bindings[1]
            , (WelmefenEditText) bindings[2]
            );
        // The button's binding tag is cleared once the view is captured.
        this.button.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass attach the reset listener.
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
        // 33: handler
        if (33 == variableId) {
            // The cast throws ClassCastException for anything other than a ForgotPasswordFragment
            // or null.
            setHandler((ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding does not handle the id.
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ForgotPasswordFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setHandler that races this pass raises a
            // new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 from setHandler alone give 0x1 & 0x2 = 0, so the listener stays as
        // first attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler.onResetClicked(), skipped while no handler is set
        ForgotPasswordFragment handler = mHandler;
        if (handler != null) {
            handler.onResetClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
