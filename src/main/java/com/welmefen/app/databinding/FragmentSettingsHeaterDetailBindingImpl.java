/*
 * Drives the heater-detail settings screen from four variables: a Heater, a handler, an owner flag
 * and a thermostat drawable id. Each setter stores its value, sets one bit of mDirtyFlags and
 * requests a rebind: heater 0x1, handler 0x2, drawable 0x4, owner 0x8, and 0x10 for everything.
 * executeBindings takes and clears the flags under a lock, computes values for the dirty groups
 * only, then writes them to the views. Heater data fills the image, name, zone texts, gateway MAC
 * and the visibility rules, while the owner flag chooses edit or view strings and which name view
 * shows. Six click listeners are attached on full invalidation and dispatch by source id to the
 * handler read at click time.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

public class FragmentSettingsHeaterDetailBindingImpl extends FragmentSettingsHeaterDetailBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only thermostats_label is located by view id, in slot 21; the other slots come from the
        // layout's tags.
        sViewsWithIds.put(R.id.thermostats_label, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView14;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView18;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView19;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentSettingsHeaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHeaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the heater image, slot 4 the name input and slot 21 the label. The label is
        // the only one of these whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.welmefen.app.widget.WelmefenEditText) bindings[4]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[21]
            );
        this.heaterImage.setTag(null);
        this.inputName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.welmefen.app.widget.WelmefenTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.welmefen.app.widget.WelmefenTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.welmefen.app.widget.WelmefenTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.welmefen.app.widget.WelmefenTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.welmefen.app.widget.WelmefenTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.welmefen.app.widget.WelmefenTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welmefen.app.widget.WelmefenTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.welmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.welmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.welmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Ensures the first pass writes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside every mask tested in executeBindings (0x11, 0x18, 0x10, 0x14), so
            // one pass rewrites all views and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 33, 94 and 58 select heater, handler, drawable and owner flag; any other id
        // returns false. For 94 and 58 the value is unboxed, so null or a wrong boxed type throws.
        if (37 == variableId) {
            setHeater((com.welmefen.app.model.Heater) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.settings.devices.SettingsHeaterDetailFragment) variable);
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

    public void setHeater(@Nullable com.welmefen.app.model.Heater Heater) {
        this.mHeater = Heater;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x11, which refreshes the heater group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch tests 0x2 alone; the new handler is used only when a click callback reads
            // mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setThermostatDrawable(int ThermostatDrawable) {
        this.mThermostatDrawable = ThermostatDrawable;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x14, which resets both thermostat icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x18, which recomputes the owner-dependent strings and
            // visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside Heater is observed, so a Heater's own changes show only after setHeater
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the setters' lock. A setter racing this pass
            // therefore leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the heater is null: null texts, image
        // resource 0, status 0 and no secondary zone.
        com.welmefen.app.model.Heater heater = mHeater;
        int heaterStatusId = 0;
        com.welmefen.app.model.Gateway heaterGatewayCast = null;
        java.lang.String heaterTypeNameWithFallback = null;
        int androidxDatabindingViewDataBindingSafeUnboxHeaterHeaterImageRes = 0;
        java.lang.String heaterPrimaryZoneName = null;
        java.lang.String heaterSecondaryZoneName = null;
        java.lang.String heaterName = null;
        java.lang.String heaterNameWithFallback = null;
        boolean heaterIsSecondaryZoneAvailable = false;
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;
        int androidVisibilityGONEHeaterIsSecondaryZoneAvailable1 = 0;
        int thermostatDrawable = mThermostatDrawable;
        java.lang.String gatewayMac = null;
        boolean isOwner = mIsOwner;
        int androidVisibilityVISIBLEIsOwner = 0;
        java.lang.String isOwnerJavaLangObjectResolutionViewSettingsGatewayEditHeaterJavaLangObjectResolutionViewSettingsGatewayViewHeaterString = null;
        java.lang.String stringValueAndroidStringSettingsHeaterText = null;
        java.lang.String stringValueAndroidStringSettingsGatewayEditHeater = null;
        int androidVisibilityVISIBLEHeaterIsError = 0;
        int androidVisibilityGONEIsOwnerVISIBLE = 0;

        // Mask 0x11 matches a new heater or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

                if (heater != null) {
                    // read heater.typeNameWithFallback(context)
                    heaterTypeNameWithFallback = heater.getHeaterTypeNameWithFallback(getRoot().getContext());
                    // read heater.primaryZoneName(context)
                    heaterPrimaryZoneName = heater.getPrimaryZoneName(getRoot().getContext());
                    // read heater.secondaryZoneName(context)
                    heaterSecondaryZoneName = heater.getSecondaryZoneName(getRoot().getContext());
                    // read heater.name
                    heaterName = heater.getName();
                    // read heater.nameWithFallback(context)
                    heaterNameWithFallback = heater.getNameWithFallback(getRoot().getContext());
                    // read heater.gateway.cast
                    heaterGatewayCast = heater.getGatewayCast();
                    // read heater.heaterImageRes
                    androidxDatabindingViewDataBindingSafeUnboxHeaterHeaterImageRes = heater.getHeaterImageRes();
                    // read heater.isSecondaryZoneAvailable
                    heaterIsSecondaryZoneAvailable = heater.isSecondaryZoneAvailable();
                    // read heater.heaterStatusId
                    heaterStatusId = heater.getHeaterStatusId();
                }
            // These OR-ed bits change only the local copy; they mark which side of the condition
            // was taken and leave mDirtyFlags untouched.
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= ((heaterIsSecondaryZoneAvailable) ? 0x4000L : 0x2000L);
            }
            // read heater.heaterStatusId == 9
            boolean heaterIsErrorAndroidxDatabindingViewDataBindingSafeUnboxHeaterHeaterStatusId9 = heaterStatusId == 9;
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= ((heaterIsErrorAndroidxDatabindingViewDataBindingSafeUnboxHeaterHeaterStatusId9) ? 0x100L : 0x80L);
            }


            // read heater.isSecondaryZoneAvailable ? View.VISIBLE : View.GONE
            androidVisibilityGONEHeaterIsSecondaryZoneAvailable1 = ((heaterIsSecondaryZoneAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read heater.heaterStatusId == 9 ? View.VISIBLE : View.GONE
            androidVisibilityVISIBLEHeaterIsError = ((heaterIsErrorAndroidxDatabindingViewDataBindingSafeUnboxHeaterHeaterStatusId9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // getGatewayCast may yield null; the MAC is then left null and mboundView9 gets null
            // text.
            if (heaterGatewayCast != null) {
                // read heater.gateway.cast?.getMac()
                gatewayMac = heaterGatewayCast.getMac();
            }
        }
        // Mask 0x18 matches an owner change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isOwner ? @string/settings_gateway_edit_heater : @string/settings_gateway_view_heater
                isOwnerJavaLangObjectResolutionViewSettingsGatewayEditHeaterJavaLangObjectResolutionViewSettingsGatewayViewHeaterString = ((isOwner) ? (mboundView19.getResources().getString(R.string.settings_gateway_edit_heater)) : (mboundView19.getResources().getString(R.string.settings_gateway_view_heater)));
                // read (isOwner) ? @string/settings_heater_text : @string/settings_heater_text_view
                stringValueAndroidStringSettingsHeaterText = ((isOwner) ? (mboundView2.getResources().getString(R.string.settings_heater_text)) : (mboundView2.getResources().getString(R.string.settings_heater_text_view)));
                // read (isOwner) ? @string/settings_gateway_edit_heater : @string/settings_gateway_view_heater
                stringValueAndroidStringSettingsGatewayEditHeater = ((isOwner) ? (mboundView15.getResources().getString(R.string.settings_gateway_edit_heater)) : (mboundView15.getResources().getString(R.string.settings_gateway_view_heater)));
            // As above, these bits record branch choices in the local copy only.
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= ((isOwner) ? 0x40000L : 0x20000L);
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= ((isOwner) ? 0x10000L : 0x8000L);
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= ((isOwner) ? 0x1000L : 0x800L);
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= ((isOwner) ? 0x400L : 0x200L);
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= ((isOwner) ? 0x40L : 0x20L);
            }


            // The two visibilities are opposite, so exactly one name view shows. With isOwner
            // false, inputName is GONE and mboundView3 (the name with fallback) is VISIBLE; with
            // true it is the reverse.
            androidVisibilityVISIBLEIsOwner = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidVisibilityGONEIsOwnerVISIBLE = ((isOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null heater, resource id 0 is passed to DataBindingAdapters.setImageResource.
            DataBindingAdapters.setImageResource(this.heaterImage, androidxDatabindingViewDataBindingSafeUnboxHeaterHeaterImageRes);
            // The editable input shows the raw name, while mboundView3 shows the name with
            // fallback.
            this.inputName.setValue(heaterName);
            this.mboundView10.setVisibility(androidVisibilityVISIBLEHeaterIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, heaterPrimaryZoneName);
            this.mboundView16.setVisibility(androidVisibilityGONEHeaterIsSecondaryZoneAvailable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, heaterSecondaryZoneName);
            this.mboundView20.setVisibility(androidVisibilityGONEHeaterIsSecondaryZoneAvailable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heaterNameWithFallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, heaterTypeNameWithFallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, gatewayMac);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.inputName.setVisibility(androidVisibilityVISIBLEIsOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringValueAndroidStringSettingsGatewayEditHeater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, isOwnerJavaLangObjectResolutionViewSettingsGatewayEditHeaterJavaLangObjectResolutionViewSettingsGatewayViewHeaterString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueAndroidStringSettingsHeaterText);
            this.mboundView3.setVisibility(androidVisibilityGONEIsOwnerVISIBLE);
        }
        // Listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClickListener(mCallback26);
            this.mboundView12.setOnClickListener(mCallback27);
            this.mboundView16.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback24);
            this.mboundView8.setOnClickListener(mCallback25);
        }
        // Mask 0x14 matches a new drawable or a full invalidation. Both thermostat icons always
        // receive the same drawable id.
        if ((dirtyFlags & 0x14L) != 0) {

            DataBindingAdapters.setImageResource(this.mboundView13, thermostatDrawable);
            DataBindingAdapters.setImageResource(this.mboundView17, thermostatDrawable);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        // The handler is read at click time, so a click while it is null does nothing.
        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {



            Handler.onParametersClicked();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;


        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            Handler.onUsageClicked();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {



            // Source id 3, from mboundView8, leads here.
            Handler.onGatewayClicked();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;


        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            // Source id 4, from mboundView11, reaches the same onGatewayClicked as id 3.
            Handler.onGatewayClicked();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {



            Handler.onPrimaryThermostatClicked();
        }
    }
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler
        com.welmefen.app.settings.devices.SettingsHeaterDetailFragment Handler = mHandler;


        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            // Triggered from mboundView16, which is GONE when the heater has no secondary zone.
            Handler.onSecondaryThermostatClicked();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each id maps to the helper numbered one lower; ids outside 1 to 6 are ignored.
        switch (sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                this._internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
