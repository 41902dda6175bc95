/*
 * Implements the login binding. It maps seven slots: the root ScrollView, the login button, a text
 * view at slot 2, and the two inputs and two labels looked up by id. Clicks on the two clickable
 * views are forwarded to the LoginFragment handler. There are two dirty bits: setHandler sets 0x1
 * and invalidateAll sets 0x2. executeBindings attaches the listeners only when 0x2 is set. The
 * listeners read mHandler at click time, so a later setHandler changes who receives clicks without
 * rewiring any view.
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
import com.welmefen.app.login.LoginFragment;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;
import com.welmefen.app.widget.WelmefenTextView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only these four views are looked up by id, at slots 3 to 6; slots 1 and 2 are filled by
        // mapBindings without an id entry, so the slot count is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_email, 3);
        sViewsWithIds.put(R.id.input_password, 4);
        sViewsWithIds.put(R.id.label_email, 5);
        sViewsWithIds.put(R.id.label_password, 6);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final WelmefenTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback45;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WelmefenEditText) bindings[3]
            , (WelmefenEditText) bindings[4]
            , (WelmefenTextView) bindings[5]
            , (WelmefenTextView) bindings[6]
            , (WelmefenButton) bindings[1]
            );
        // The login button comes from slot 1 and its tag is cleared like the other bound views;
        // setRootTag then links the root to this binding.
        this.loginButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that installs the listeners; the handler bit is not
                // needed, because no view reads the handler while binding.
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
            // An unchecked cast: a value for id 33 that is not a LoginFragment throws
            // ClassCastException, while null is accepted and clears the handler.
            setHandler((LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 33 and schedules a rebind. With only 0x1 set,
        // executeBindings runs but its 0x2 check skips every view.
        notifyPropertyChanged(33);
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
        // Example: after construction the flags are 0x2, so both listeners are set. After a later
        // setHandler alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(mCallback43);
            this.mboundView2.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // 1: handler.onLoginClicked(), 2: handler.onForgotPasswordClicked(); skipped while no
        // handler is set
        LoginFragment handler = mHandler;
        // The handler is read into a local once, so a concurrent setHandler(null) cannot null it
        // between this check and the call below.
        if (handler == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                handler.onLoginClicked();
                break;
            }
            case 2: {
                handler.onForgotPasswordClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
