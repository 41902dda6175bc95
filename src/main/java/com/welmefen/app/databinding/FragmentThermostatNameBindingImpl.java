/*
 * Binds the thermostat naming screen. setHandler and setHasSecondaryZone store their values, set
 * dirty bit 0x1 or 0x2 and request a rebind. executeBindings then shows or hides the second-zone
 * container and picks the title text. The continue button forwards clicks to the handler, which is
 * read at click time, and invalidateAll sets bit 0x4, which refreshes everything and attaches the
 * button listener.
 */
package com.welmefen.app.databinding;

import android.view.View;

import com.welmefen.app.R;

public class FragmentThermostatNameBindingImpl extends FragmentThermostatNameBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two name inputs carry ids instead of binding tags, so they are mapped by id into
        // slots 4 and 5 of the 6-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.primary_zone_name, 4);
        sViewsWithIds.put(R.id.secondary_zone_name, 5);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final com.welmefen.app.widget.WelmefenButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public FragmentThermostatNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 are the tagged views: the root scroll view, the title, the second-zone
        // container and the continue button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenEditText) bindings[4]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[5]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenButton) bindings[3];
        this.mboundView3.setTag(null);
        // Tags are cleared only on the tagged views; this constructor does not touch the id-mapped
        // inputs.
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x4, so the button listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks that executeBindings tests (0x6 and 0x4), so
                // every view is refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value for the boolean variable fails in the unboxing
        // cast.
        if (33 == variableId) {
            setHandler((com.welmefen.app.heater.ThermostatNameFragment) variable);
        }
        else if (36 == variableId) {
            setHasSecondaryZone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.welmefen.app.heater.ThermostatNameFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set for the handler but never tested in executeBindings, because the
            // click callback reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHasSecondaryZone(boolean HasSecondaryZone) {
        this.mHasSecondaryZone = HasSecondaryZone;
        synchronized(this) {
            // Bit 0x2 triggers the 0x6 group, which sets the container visibility and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter running during this pass mark
        // a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmefen.app.heater.ThermostatNameFragment handler = mHandler;
        int hasSecondaryZoneViewVISIBLEViewGONE = 0;
        java.lang.String titleAndroidStringHasSecondaryZoneTitleAndroidStringThermostatNameTextMultipleTitleAndroidStringThermostatNameTextSingle = null;
        boolean hasSecondaryZone = mHasSecondaryZone;

        // Example: setHasSecondaryZone(true) sets 0x2, the group runs, the container becomes
        // VISIBLE and the title uses thermostat_name_text_multiple. False gives GONE and
        // thermostat_name_text_single. The strings are resolved through the title view's
        // resources.
        if ((dirtyFlags & 0x6L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if(hasSecondaryZone) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                // read hasSecondaryZone ? View.VISIBLE : View.GONE
                hasSecondaryZoneViewVISIBLEViewGONE = ((hasSecondaryZone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasSecondaryZone ? @string/thermostat_name_text_multiple : @string/thermostat_name_text_single
                titleAndroidStringHasSecondaryZoneTitleAndroidStringThermostatNameTextMultipleTitleAndroidStringThermostatNameTextSingle = ((hasSecondaryZone) ? (title.getResources().getString(R.string.thermostat_name_text_multiple)) : (title.getResources().getString(R.string.thermostat_name_text_single)));
        }
        // The button listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(hasSecondaryZoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringHasSecondaryZoneTitleAndroidStringThermostatNameTextMultipleTitleAndroidStringThermostatNameTextSingle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welmefen.app.heater.ThermostatNameFragment handler = mHandler;



        // Only one listener exists, so sourceId is not checked. A null handler makes the click do
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onContinueClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
