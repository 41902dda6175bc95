/*
 * Implements the login picker binding. It has five slots: the root ScrollView, two private buttons
 * at slots 1 and 2, and the two public choose-server buttons at slots 3 and 4. Each of the four
 * buttons gets a click listener with a distinct source id. Clicks are routed through
 * _internalCallbackOnClick to a matching LoginPickerFragment method, which is read from mHandler
 * at click time. The bits are 0x1 for the handler and 0x2 for invalidateAll. Only 0x2 makes
 * executeBindings attach the listeners, so changing the handler never rewires the views.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.login.LoginPickerFragment;
import com.welmefen.app.widget.WelmefenButton;

public class FragmentLoginPickerBindingImpl extends FragmentLoginPickerBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, meaning no included layouts and no id lookups; every slot from 0 to 4 is
        // filled by mapBindings from the layout itself, hence the count of 5.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final WelmefenButton mboundView1;
    @NonNull
    private final WelmefenButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;

    public FragmentLoginPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become the public chooseServerButton and chooseServerButton20; slots 1 and
        // 2 stay private as mboundView1 and mboundView2.
        super(bindingComponent, root, 0
            , (WelmefenButton) bindings[3]
            , (WelmefenButton) bindings[4]
            );
        this.chooseServerButton.setTag(null);
        this.chooseServerButton20.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WelmefenButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WelmefenButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.welmefen.app.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next executeBindings attaches all four listeners; the
                // handler bit is not needed for that.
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
            // A non-LoginPickerFragment value for id 33 throws ClassCastException; null clears the
            // handler, so later clicks are dropped.
            setHandler((LoginPickerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginPickerFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 33 is the handler id also checked in setVariable; the rebind that follows does
        // nothing to the views when only 0x1 is set.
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
        // Example: at construction the flags are 0x2, so all four buttons receive their listeners.
        // A later setHandler leaves 0x1, the test gives 0, and no listener is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.chooseServerButton.setOnClickListener(mCallback19);
            this.chooseServerButton20.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // skipped while no handler is set
        LoginPickerFragment handler = mHandler;
        // A local copy keeps the null check and the call below on the same handler, even if
        // setHandler runs in between.
        if (handler == null) {
            return;
        }
        // A sourceId outside 1 to 4 matches no case and the click is silently ignored.
        switch(sourceId) {
            case 1: {
                handler.onExistingAccountClicked();
                break;
            }
            case 2: {
                handler.onCreateAccountClicked();
                break;
            }
            case 3: {
                handler.onChooseServerClicked();
                break;
            }
            case 4: {
                handler.onChooseServer2_0Clicked();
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
