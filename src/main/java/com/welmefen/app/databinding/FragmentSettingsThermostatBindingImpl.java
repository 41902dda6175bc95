/*
 * Drives the thermostat settings screen. Four tappable rows choose a color (0 or 1) or a
 * temperature unit (1 or 2), and each row's radio image shows whether its value is the current
 * one. Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reloads only the images whose inputs
 * changed, and attaches the click listeners on a full pass. Clicks come back through
 * _internalCallbackOnClick, which hands the chosen value to the handler fragment; the images
 * change only when a new value arrives through setThermostatColor or setTemperatureUnit.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the four listener objects carry a numeric
 * source id and route its click back to this one instance.
 */
public class FragmentSettingsThermostatBindingImpl extends FragmentSettingsThermostatBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id rather than by binding tag: preHeat lands in slot 11 and
        // prewarm_container in slot 12, and the constructor hands both to the parent class as its
        // two LinearLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preHeat, 11);
        sViewsWithIds.put(R.id.prewarm_container, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN is the view from slot N of the bindings array; the LinearLayouts 1, 3, 5
     * and 7 are the tappable rows, and the ImageViews 2, 4, 6 and 8 hold their radio images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The numbers in these names don't match the source ids: mCallback5 is id 1, mCallback6 id 2,
     * mCallback7 id 3 and mCallback8 id 4.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public FragmentSettingsThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, indices 0 to 12,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once its view is captured, which removes the marker tag mapBindings
        // matched and leaves the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // This call runs last so that every view field and listener is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    /**
     * It assigns 0x10 rather than ORing it, because that bit is part of every mask executeBindings
     * tests (0x10, 0x12, 0x18), so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 full-refresh bit, counts as pending; the flags only
            // return to 0 inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for ids this layout doesn't
     * declare. A null for the boolean or int variables throws NullPointerException on unboxing,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setIsPreheatAvailable((boolean) variable);
        }
        else if (91 == variableId) {
            setTemperatureUnit((int) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.settings.thermostat.SettingsThermostatFragment) variable);
        }
        else if (93 == variableId) {
            setThermostatColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPreheatAvailable(boolean IsPreheatAvailable) {
        this.mIsPreheatAvailable = IsPreheatAvailable;
    }
    @Override
    public void setTemperatureUnit(int TemperatureUnit) {
        // Bit 0x2 marks the unit dirty; notifyPropertyChanged uses the same id 91 that setVariable
        // maps, and requestRebind schedules a call to executeBindings.
        this.mTemperatureUnit = TemperatureUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welmefen.app.settings.thermostat.SettingsThermostatFragment Handler) {
        // Bit 0x4 is not part of any mask executeBindings tests, so no view changes. The click
        // callbacks read mHandler at the moment a click happens, so a new handler applies from the
        // next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setThermostatColor(int ThermostatColor) {
        this.mThermostatColor = ThermostatColor;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask, which reloads the two color images.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the whole pass works from one consistent set of values.
        int temperatureUnit = mTemperatureUnit;
        com.welmefen.app.settings.thermostat.SettingsThermostatFragment handler = mHandler;
        int thermostatColor = mThermostatColor;
        boolean temperatureUnitEquals2 = false;
        boolean temperatureUnitEquals1 = false;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        boolean thermostatColorEquals0 = false;
        boolean thermostatColorEquals1 = false;
        android.graphics.drawable.Drawable mboundView4Drawable = null;
        android.graphics.drawable.Drawable mboundView2Drawable = null;

        // Runs when the unit changed (0x2) or on a full pass (0x10). For example, unit 2 gives
        // mboundView8 radio_active and mboundView6 radio_inactive, while a unit of 0 or 3 leaves
        // both inactive.
        if ((dirtyFlags & 0x12L) != 0) {



                // read temperatureUnit == 2
                temperatureUnitEquals2 = (temperatureUnit == 2);
                // read temperatureUnit == 1
                temperatureUnitEquals1 = (temperatureUnit == 1);
            // The bits ORed in here record which branch was taken; the later blocks test only
            // 0x10, 0x12 and 0x18.
            if((dirtyFlags & 0x12L) != 0) {
                if(temperatureUnitEquals2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(temperatureUnitEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read temperatureUnit == 2 ? radio_active : radio_inactive
                mboundView8Drawable = (temperatureUnitEquals2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.radio_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.radio_inactive));
                // read temperatureUnit == 1 ? radio_active : radio_inactive
                mboundView6Drawable = (temperatureUnitEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_inactive));
        }
        // Color follows the same pattern: 0 activates mboundView4, 1 activates mboundView2, and
        // any other value shows both as inactive.
        if ((dirtyFlags & 0x18L) != 0) {



                // read thermostatColor == (0)
                thermostatColorEquals0 = (thermostatColor == (0));
                // read thermostatColor == (1)
                thermostatColorEquals1 = (thermostatColor == (1));
            if((dirtyFlags & 0x18L) != 0) {
                if(thermostatColorEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(thermostatColorEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read thermostatColor == (0) ? radio_active : radio_inactive
                mboundView4Drawable = (thermostatColorEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_inactive));
                // read thermostatColor == (1) ? radio_active : radio_inactive
                mboundView2Drawable = (thermostatColorEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.radio_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.radio_inactive));
        }
        // The listeners are final and never replaced, so they are attached only on a full pass;
        // views 9 and 10 are forced VISIBLE on that same pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView10.setVisibility(android.view.View.VISIBLE);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView9.setVisibility(android.view.View.VISIBLE);
        }
        // Uses the same masks as the blocks that built the drawables, so images whose inputs
        // didn't change keep their current drawable.
        if ((dirtyFlags & 0x18L) != 0) {

            DataBindingAdapters.setImageDrawable(this.mboundView2, mboundView2Drawable);
            DataBindingAdapters.setImageDrawable(this.mboundView4, mboundView4Drawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            DataBindingAdapters.setImageDrawable(this.mboundView6, mboundView6Drawable);
            DataBindingAdapters.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each row's click sets the value its neighbouring image tests: id 1 on row 1 sets color 1
        // (image 2), id 2 on row 3 sets color 0 (image 4), id 3 on row 5 sets unit 1 (image 6),
        // and id 4 on row 7 sets unit 2 (image 8). An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.welmefen.app.settings.thermostat.SettingsThermostatFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped and no value changes.
                if (handlerJavaLangObjectNull) {


                    handler.setColor((1));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.welmefen.app.settings.thermostat.SettingsThermostatFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setColor((0));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.welmefen.app.settings.thermostat.SettingsThermostatFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Unit clicks pass only 1 or 2; executeBindings treats any other unit as
                    // neither option selected.
                    handler.setUnit((1));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.welmefen.app.settings.thermostat.SettingsThermostatFragment handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.setUnit((2));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
