/*
 * Concrete binding for the heater-request-sent screen. The constructor takes a RelativeLayout
 * root, a text view, a button and the title from four binding slots, and then forces a full first
 * bind. Setters store their value, set a dirty bit and ask for a rebind. executeBindings clears
 * the bits and updates the name text and the button listener only when their bits say so. Button
 * clicks reach onContinueClicked on whatever handler is current when the click happens.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

public class FragmentHeaterRequestSentBindingImpl extends FragmentHeaterRequestSentBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title is located by id, at slot 3. The remaining slots come from bound views.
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
     * A single listener with callback id 1 is built once and attached again on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback16;

    public FragmentHeaterRequestSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the range read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHeaterRequestSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback16 = new OnClickListener(this, 1);
        // Setting the flags to 0x4 replaces the all-ones starting value and makes the first pass
        // set the text and the listener.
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
        // Ids 33 and 65 match the ids that setHandler and setName report. Anything else returns
        // false. A value of the wrong type throws ClassCastException on the cast.
        if (33 == variableId) {
            setHandler((com.welmefen.app.heater.HeaterRequestSentFragment) variable);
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
    public void setHandler(@Nullable com.welmefen.app.heater.HeaterRequestSentFragment Handler) {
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
            // The OR is done under the object's lock, so bits from different setters accumulate.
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
            // The flags are copied and reset under the lock, so a setter that runs mid-pass marks
            // the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.heater.HeaterRequestSentFragment handler = mHandler;
        java.lang.String name = mName;

        // For example, after only setHandler the flags are 0x1: 0x1 & 0x6 = 0, so the text is not
        // touched, and because the handler is read at click time, nothing here needs to change.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) reattaches the listener. Name changes leave it in place.
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    /**
     * sourceId is not checked because there is only one callback. Copying mHandler into a local
     * keeps the null check and the call on the same reference; a null handler makes the click a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.heater.HeaterRequestSentFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onContinueClicked();
        }
    }
    // dirty flag: 0x1L handler, 0x2L name, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
