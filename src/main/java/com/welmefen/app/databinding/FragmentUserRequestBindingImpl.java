/*
 * Binds the fragment_user_request views to the state held in FragmentUserRequestBinding: the user
 * name feeds one text view, the heater's name the other, and two buttons forward clicks to the
 * handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * bit masks match. Clicks arrive through two OnClickListener objects that carry a source id, and
 * _internalCallbackOnClick turns that id into a handler call.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserRequestBindingImpl extends FragmentUserRequestBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: the layout has no included layouts and no views kept only by id, so
     * mapBindings fills the array only with the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView3;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentUserRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indexed 0 to 4, matching the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.WelmefenButton) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to its root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass sets both
        // texts and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because masks 0xa and 0xc and the listener check all
                // include that bit.
                mDirtyFlags = 0x8L;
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
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (33 == variableId) {
            setHandler((com.welmefen.app.settings.users.UserRequestFragment) variable);
        }
        else if (97 == variableId) {
            setUserName((String) variable);
        }
        else if (37 == variableId) {
            setHeater((com.welmefen.app.model.Heater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.welmefen.app.settings.users.UserRequestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is covered by none of the masks in executeBindings, so a new handler causes
            // a pass that updates no view. Clicks pick up the new handler because they read
            // mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setHeater(@Nullable com.welmefen.app.model.Heater Heater) {
        this.mHeater = Heater;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during this pass sets
        // its bit in the cleared field and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welmefen.app.settings.users.UserRequestFragment handler = mHandler;
        java.lang.String userName = mUserName;
        com.welmefen.app.model.Heater heater = mHeater;
        java.lang.String heaterNameJavaLangStringHeater = null;
        java.lang.String heaterJavaLangObjectNull = null;

        // 0xa is the userName bit 0x2 plus the full-rebind bit 0x8. For example, after only
        // setUserName, dirtyFlags is 0x2: 0x2 & 0xa is 2, so mboundView1 updates, while 0x2 & 0xc
        // is 0, so the heater text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // read userName
                heaterJavaLangObjectNull = userName;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read heater != null
                boolean heaterJavaLangObjectNullHeater = false;
                // read heater
                heaterJavaLangObjectNullHeater = (heater) != (null);
            // With a null heater the name stays null, and mboundView2 receives null text.
            if (heaterJavaLangObjectNullHeater) {
                // read heater.getNameWithFallback(getRoot().getContext())
                heaterNameJavaLangStringHeater = heater.getNameWithFallback(getRoot().getContext());
            }

        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, heaterJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, heaterNameJavaLangStringHeater);
        }
        // Listeners are attached only on a full rebind, since the callback fields are final and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
    }
    /**
     * mHandler is read at click time and the click is dropped if it is null. Source id 1
     * (mboundView3) calls onRequestDeclined, id 2 (mboundView4) calls onRequestAccepted, and any
     * other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welmefen.app.settings.users.UserRequestFragment handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            switch(sourceId) {
                case 2: {
                    // handler.onRequestAccepted()
                    handler.onRequestAccepted();
                    break;
                }
                case 1: {
                    // handler.onRequestDeclined()
                    handler.onRequestDeclined();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): userName
        flag 2 (0x4L): heater
        flag 3 (0x8L): null
    flag mapping end*/
}
