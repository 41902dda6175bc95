/*
 * Binds a thermostat detail screen. Five setters (zone, heater, handler, drawable id and owner
 * flag) each store a value, set one dirty bit and request a rebind. executeBindings later reads
 * those bits and recomputes only the affected view values. The zone picks the heater's primary or
 * secondary zone name, and the owner flag switches between the editable name field and a read-only
 * label and picks the header text. The heater supplies the gateway MAC, the name and a status
 * icon, and two click listeners forward to the handler, which is read when the click happens.
 */
package com.welmefen.app.databinding;

import android.view.View;

import com.welmefen.app.R;

public class FragmentThermostatDetailBindingImpl extends FragmentThermostatDetailBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: no other layouts are included and no views are looked up by id alone, so
     * mapBindings finds each of the 10 views through its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    private final com.welmefen.app.widget.WelmefenTextView mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final com.welmefen.app.widget.WelmefenTextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final com.welmefen.app.widget.WelmefenTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentThermostatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 10 views indexed by binding tag. Index 3 is the name
        // input handed to the base class, and the rest are kept in the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenEditText) bindings[3]
            );
        // Tags are cleared on every mapped view, and setRootTag then ties this binding to the root
        // view.
        this.inputName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.WelmefenTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welmefen.app.widget.WelmefenTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welmefen.app.widget.WelmefenTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let the shared _internalCallbackOnClick tell the two listeners apart.
        // They are created once here and attached in executeBindings only on a full invalidation.
        mCallback3 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20, so the first executeBindings evaluates every expression and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-fields bit, and every group in executeBindings tests a mask that
                // contains it (0x23, 0x22, 0x30, 0x20 and 0x28). Assigning rather than OR-ing
                // drops earlier bits, which 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable. A null or
        // wrongly typed value for the zone, drawable or owner flag fails in the unboxing cast.
        if (102 == variableId) {
            setZone((int) variable);
        }
        else if (37 == variableId) {
            setHeater((com.welmefen.app.model.Heater) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.settings.devices.ThermostatDetailFragment) variable);
        }
        else if (94 == variableId) {
            setThermostatDrawable((int) variable);
        }
        else if (58 == variableId) {
            setIsOwner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZone(int Zone) {
        this.mZone = Zone;
        synchronized(this) {
            // Bit 0x1 marks the zone. Only groups whose mask contains it (0x23) rerun, which
            // covers the zone name and label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setHeater(com.welmefen.app.model.Heater Heater) {
        this.mHeater = Heater;
        synchronized(this) {
            // Bit 0x2 marks the heater, which feeds both the zone-name group (0x23) and the
            // gateway, status and name group (0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.welmefen.app.settings.devices.ThermostatDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is set for the handler, but no group in executeBindings tests it, because
            // the click callbacks read mHandler at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setThermostatDrawable(int ThermostatDrawable) {
        this.mThermostatDrawable = ThermostatDrawable;
        synchronized(this) {
            // Bit 0x8 marks the drawable id, which only the image group (0x28) uses.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x10 marks the owner flag, which drives the visibilities and header text in the
            // 0x30 group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running while this pass binds
        // then marks a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values.
        int zone = mZone;
        com.welmefen.app.model.Heater heater = mHeater;
        com.welmefen.app.settings.devices.ThermostatDetailFragment handler = mHandler;
        int thermostatDrawable = mThermostatDrawable;
        boolean isOwner = mIsOwner;
        java.lang.String heaterNameWithFallback = null;
        int heaterStatusId = 0;
        boolean heaterStatusIdInt9 = false;
        boolean zoneInt0 = false;
        java.lang.String heaterPrimaryZoneNameContext = null;
        java.lang.String heaterSecondaryZoneNameContext = null;
        java.lang.String heaterPrimaryZoneName = null;
        java.lang.String heaterSecondaryZoneName = null;
        java.lang.String zoneName = null;
        java.lang.String zoneLabel = null;
        int isOwnerViewGONEViewVISIBLE = 0;
        int isOwnerViewVISIBLEViewGONE = 0;
        com.welmefen.app.model.Gateway heaterGateway = null;
        java.lang.String heaterGatewayMac = null;
        int heaterStatusIdInt9ViewVISIBLEViewGONE = 0;
        java.lang.String isOwnerMboundView2Text = null;

        // Zone 0 selects the primary zone, and any other value selects the secondary one. The
        // choice is recorded as extra bits: 0xa00 (0x200 for the context label plus 0x800 for the
        // plain name) for primary, 0x500 (0x100 plus 0x400) for secondary. The 0xf00 group below
        // then fetches only the two strings that will be shown.
        if ((dirtyFlags & 0x23L) != 0) {


                // read zone == 0
                zoneInt0 = (zone) == (0);
            if((dirtyFlags & 0x23L) != 0) {
                if(zoneInt0) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
        }
        // With a null heater, the name and MAC stay null, which clears those texts. The status id
        // stays 0, so the status icon is GONE; only status id 9 makes it VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {



                if (heater != null) {
                    // read heater.getNameWithFallback(context)
                    heaterNameWithFallback = heater.getNameWithFallback(getRoot().getContext());
                    // read heater.gatewayCast
                    heaterGateway = heater.getGatewayCast();
                    // read heater.heaterStatusId
                    heaterStatusId = heater.getHeaterStatusId();
                }


                // The MAC is read only when the heater yields a gateway; otherwise the MAC text is
                // cleared.
                if (heaterGateway != null) {
                    // read heater.gatewayCast.mac
                    heaterGatewayMac = heaterGateway.getMac();
                }


                // read heater.heaterStatusId == 9
                heaterStatusIdInt9 = (heaterStatusId) == (9);
            if((dirtyFlags & 0x22L) != 0) {
                if(heaterStatusIdInt9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read heater.heaterStatusId == 9 ? View.VISIBLE : View.GONE
                heaterStatusIdInt9ViewVISIBLEViewGONE = ((heaterStatusIdInt9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Owners see the editable name input and the info header text. Other users see the
        // read-only zone label (mboundView4) and the view header text. The two visibilities are
        // always opposite.
        if ((dirtyFlags & 0x30L) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x2a000L;
                    }
                    else {
                            dirtyFlags |= 0x15000L;
                    }
                }


                // read isOwner ? View.GONE : View.VISIBLE
                isOwnerViewGONEViewVISIBLE = ((isOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isOwner ? View.VISIBLE : View.GONE
                isOwnerViewVISIBLEViewGONE = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isOwner ? @string/settings_gateway_thermostat_info : @string/settings_gateway_thermostat_view
                isOwnerMboundView2Text = ((isOwner) ? (mboundView2.getResources().getString(R.string.settings_gateway_thermostat_info)) : (mboundView2.getResources().getString(R.string.settings_gateway_thermostat_view)));
        }
        // Runs only when the 0x23 group above added one of these bits. Example: setZone(1) with a
        // heater set gives dirtyFlags 0x1. The zone test is false, so 0x500 is added, and only
        // getSecondaryZoneName(context) and getSecondaryZoneName() are called.
        if ((dirtyFlags & 0xf00L) != 0) {


                if ((dirtyFlags & 0x200L) != 0) {

                        if (heater != null) {
                            // read heater.getPrimaryZoneName(context)
                            heaterPrimaryZoneNameContext = heater.getPrimaryZoneName(getRoot().getContext());
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {

                        if (heater != null) {
                            // read heater.getSecondaryZoneName(context)
                            heaterSecondaryZoneNameContext = heater.getSecondaryZoneName(getRoot().getContext());
                        }
                }
                if ((dirtyFlags & 0x800L) != 0) {

                        if (heater != null) {
                            // read heater.primaryZoneName
                            heaterPrimaryZoneName = heater.getPrimaryZoneName();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        if (heater != null) {
                            // read heater.secondaryZoneName
                            heaterSecondaryZoneName = heater.getSecondaryZoneName();
                        }
                }
        }
        // The unselected strings were never read and stay null, so these ternaries return the pair
        // fetched above. With no heater, both results are null and the input and label are
        // cleared.
        if ((dirtyFlags & 0x23L) != 0) {


                // read zone == 0 ? heater.primaryZoneName : heater.secondaryZoneName
                zoneName = ((zoneInt0) ? (heaterPrimaryZoneName) : (heaterSecondaryZoneName));
                // read zone == 0 ? heater.getPrimaryZoneName(context) : heater.getSecondaryZoneName(context)
                zoneLabel = ((zoneInt0) ? (heaterPrimaryZoneNameContext) : (heaterSecondaryZoneNameContext));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.inputName.setVisibility(isOwnerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isOwnerMboundView2Text);
            this.mboundView4.setVisibility(isOwnerViewGONEViewVISIBLE);
        }
        // The listeners are final, so attaching them on each full invalidation is enough. The
        // setters never set 0x20, so ordinary variable changes skip this branch.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // The edit field receives the plain zone name as its value, while the read-only label gets
        // the context-based name of the same zone.
        if ((dirtyFlags & 0x23L) != 0) {

            this.inputName.setValue(zoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, zoneLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, heaterGatewayMac);
            this.mboundView7.setVisibility(heaterStatusIdInt9ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, heaterNameWithFallback);
        }
        // The header image takes the resource id from setThermostatDrawable through the project's
        // own DataBindingAdapters.setImageResource.
        if ((dirtyFlags & 0x28L) != 0) {

            DataBindingAdapters.setImageResource(this.mboundView1, thermostatDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for mboundView5 and
        // 2 for mboundView8. Both cases call onGatewayClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.welmefen.app.settings.devices.ThermostatDetailFragment handler = mHandler;



                // The handler is copied to a local and checked, so a click before setHandler, or
                // after it is set to null, does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onGatewayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.welmefen.app.settings.devices.ThermostatDetailFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onGatewayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
