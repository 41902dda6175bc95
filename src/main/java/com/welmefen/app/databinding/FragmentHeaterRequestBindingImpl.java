/*
 * Concrete binding for the heater-request screen. The constructor picks a RelativeLayout root, a
 * text view, a button and the title out of four binding slots, then marks everything dirty.
 * setHandler and setName store their values, set dirty bits and request a rebind. executeBindings
 * consumes those bits to set the name text on the inner text view and attach the button listener.
 * A button click calls onSendRequestClicked on the handler if one is set at that moment.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

public class FragmentHeaterRequestBindingImpl extends FragmentHeaterRequestBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * title is the only view found by id, at slot 3. Slots 0, 1 and 2 hold the views whose tags
     * mark them as bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView2;
    /**
     * One listener with callback id 1, made once and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback39;

    public FragmentHeaterRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts assume the layout places a RelativeLayout at slot 0, text views at 1 and 3 and a
     * button at 2. A layout that differs throws ClassCastException here.
     */
    private FragmentHeaterRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view has its lookup tag cleared once it has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback39 = new OnClickListener(this, 1);
        // Sets the flags to 0x4 in place of the all-ones starting value, so the first pass sets
        // the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 33 routes to setHandler and 65 to setName, matching the ids each setter reports. Unknown
        // ids return false without side effects.
        if (33 == variableId) {
            setHandler((com.welmefen.app.heater.HeaterRequestFragment) variable);
        }
        else if (65 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.heater.HeaterRequestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // The lock keeps the OR atomic against executeBindings, which zeroes the flags under
            // the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
            // Reading and clearing in one locked step means bits set by a later setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.heater.HeaterRequestFragment handler = mHandler;
        java.lang.String name = mName;

        // The mask 0x6 takes a name change (0x2) or a full rebind (0x4). For example, flags 0x3
        // after both setters give 0x3 & 0x6 = 0x2, so the text is set, and 0x3 & 0x4 = 0, so the
        // listener stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // The name goes to mboundView1, not to title; a null name is passed through to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback39);
        }
    }
    /**
     * sourceId is not checked because only callback id 1 exists. The handler is read once into a
     * local, so a concurrent setHandler cannot change it between the null check and the call. With
     * a null handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.heater.HeaterRequestFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onSendRequestClicked();
        }
    }
    // dirty flag: 0x1L handler, 0x2L name, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
