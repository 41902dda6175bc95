/*
 * Binds a thermostat control layout to three variables: a ThermostatControlView handler, an hpcu
 * flag and an enabled flag. Each setter stores its value, sets one dirty bit (handler 0x1, hpcu
 * 0x2, enabled 0x4; 0x8 means full rebind), announces the change and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The hpcu flag picks the flame drawable, the enabled flag shows or hides
 * the plus and minus views, and a click on the flame container is forwarded to whichever handler
 * is set when the click happens.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

public class ThermostatControlViewBindingImpl extends ThermostatControlViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * flame_inactive has no binding expression, so mapBindings finds it by its id and puts it in
     * slot 5 of the bindings array; the other views are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flame_inactive, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ThermostatControlViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, indexes 0 to 5, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThermostatControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Only views that take part in a binding have their tag cleared after mapping;
        // flame_inactive at index 5 is left as it is.
        this.flame.setTag(null);
        this.flameContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        // The click listener is built with source id 1, which is the sourceId
        // _internalCallbackOnClick later receives; invalidateAll then marks a full rebind so the
        // first pass sets every view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // binding each field in the dirty variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8, not every bit, is enough for a full rebind, because each view
                // block in executeBindings tests a mask that includes 0x8, including the one-time
                // click listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll ran since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable. The two boolean variables
        // are unboxed by the casts, so they must arrive as non-null Booleans.
        if (33 == variableId) {
            setHandler((com.welmefen.app.widget.ThermostatControlView) variable);
        }
        else if (41 == variableId) {
            setHpcu((boolean) variable);
        }
        else if (29 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.welmefen.app.widget.ThermostatControlView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no view mask in executeBindings: the click callback reads mHandler at
            // click time, so a new handler needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHpcu(boolean Hpcu) {
        this.mHpcu = Hpcu;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, which reloads the flame drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc, which resets plus and minus visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.widget.ThermostatControlView Handler = null;
        boolean Hpcu = false;
        boolean Enabled = false;
        android.graphics.drawable.Drawable hpcuFlameFlameGetContextFlameJavaLangObjectNullFlameGetContextGetDrawableRDrawableHpcuFlameFlameGetContextGetDrawableRDrawableThermostatFlame = null;
        int enabledViewVISIBLEViewINVISIBLE = 0;
        android.content.Context flameContext = null;

        Handler = mHandler;
        Hpcu = mHpcu;
        Enabled = mEnabled;

        // 0xa is hpcu (0x2) or full rebind (0x8). Example: setHpcu(true) leaves dirty 0x2, so this
        // block loads hpcu_flame through the flame view's context; with hpcu false it loads
        // thermostat_flame.
        if ((dirtyFlags & 0xaL) != 0) {



                if ((dirtyFlags & 0xaL) != 0) {
                    if(Hpcu) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read hpcu ? hpcu_flame : thermostat_flame
                    flameContext = this.flame.getContext();
                    hpcuFlameFlameGetContextFlameJavaLangObjectNullFlameGetContextGetDrawableRDrawableHpcuFlameFlameGetContextGetDrawableRDrawableThermostatFlame = AppCompatResources.getDrawable(flameContext, ((Hpcu) ? (R.drawable.hpcu_flame) : (R.drawable.thermostat_flame)));
        }
        // 0xc is enabled (0x4) or full rebind. INVISIBLE rather than GONE keeps the space of the
        // plus and minus views in the layout while they are hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                    if(Enabled) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read enabled ? View.VISIBLE : View.INVISIBLE
                    enabledViewVISIBLEViewINVISIBLE = ((Enabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            DataBindingAdapters.setImageDrawable(this.flame, hpcuFlameFlameGetContextFlameJavaLangObjectNullFlameGetContextGetDrawableRDrawableHpcuFlameFlameGetContextGetDrawableRDrawableThermostatFlame);
        }
        // Only a full rebind carries 0x8, so the listener is attached on the first pass and stays
        // attached while the other variables change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flameContainer.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.minus.setVisibility(enabledViewVISIBLEViewINVISIBLE);
            this.plus.setVisibility(enabledViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welmefen.app.widget.ThermostatControlView handler = null;



        // mHandler is read once into a local, so a concurrent setHandler cannot change it between
        // the null check and the call; a click with no handler set does nothing.
        handler = mHandler;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onFlameClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): hpcu
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
        flag 4 (0x10L): hpcu ? hpcu_flame : thermostat_flame
        flag 5 (0x20L): hpcu ? hpcu_flame : thermostat_flame
        flag 6 (0x40L): enabled ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): enabled ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
