/*
 * Concrete binding for the heater-added screen. The constructor takes the ScrollView root, the
 * edit field, a button and the title out of a four-slot bindings array, creates one click callback
 * and marks everything dirty. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits and touches only the views whose inputs
 * changed. Button clicks return through _internalCallbackOnClick and go to whichever handler is
 * current at that moment.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

public class FragmentHeaterAddedBindingImpl extends FragmentHeaterAddedBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title is found by id, at slot 3. Slots 0 to 2 are the views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView2;
    /**
     * Created once with id 1 and reused, so attaching it again on a full rebind allocates nothing.
     */
    private final android.view.View.OnClickListener mCallback33;

    public FragmentHeaterAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots match the highest index read below, bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHeaterAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenEditText) bindings[1]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it.
        this.heaterName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback33 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings both sets
        // the name and attaches the click listener.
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
        // Id 33 selects the handler and id 65 the name; the setters pass these same ids to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException.
        if (33 == variableId) {
            setHandler((com.welmefen.app.heater.HeaterAddedFragment) variable);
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
    public void setHandler(@Nullable com.welmefen.app.heater.HeaterAddedFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is ORed in under the object's lock, so setters on different threads add
            // their bits rather than overwrite each other's.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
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
            // The flags are read and zeroed under one lock. A setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.heater.HeaterAddedFragment handler = mHandler;
        java.lang.String name = mName;

        // The mask 0x6 covers name (0x2) and rebind-all (0x4). After only setName the flags are
        // 0x2: 0x2 & 0x6 is nonzero, so the text updates, while 0x2 & 0x4 is zero, so the listener
        // is left alone. A handler-only change (0x1) runs neither branch.
        if ((dirtyFlags & 0x6L) != 0) {
            this.heaterName.setValue(name);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    /**
     * sourceId is not checked because this binding registers a single callback, id 1. The handler
     * is copied into a local once, so the null test and the call use the same reference; with no
     * handler set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.heater.HeaterAddedFragment handler = mHandler;


        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onContinueClicked();
        }
    }
    // dirty flag: 0x1L handler, 0x2L name, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
