/*
 * Binds a heater settings screen to plain fields. Each setter stores a value, marks one bit in
 * mDirtyFlags and requests a rebind. executeBindings later turns the marked values into radio
 * images, formatted temperature, tariff and emission texts, and text resource ids on the views.
 * The views come from one 92-slot array that mapBindings fills: slots 0–65 are kept here and slots
 * 66–91 are handed to the superclass. Bit 0x8000000 means refresh everything; invalidateAll sets
 * it at construction, and that full refresh attaches all 35 click listeners. Clicks come back
 * through _internalCallbackOnClick as numeric source ids and are forwarded to the
 * HeaterParametersFragment given to setHandler, or dropped while none is set.
 */
package com.welmefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;

/**
 * Implements the Listener interface of the callback OnClickListener class, so each of the 35
 * wrapper listeners built in the constructor reports back here with its own source id. The
 * per-variable values it binds, such as mIsHeaterOn and mHandler, are fields this class assigns
 * but does not declare, so they come from FragmentHeaterSettingsBinding.
 */
public class FragmentHeaterSettingsBindingImpl extends FragmentHeaterSettingsBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for the includes argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These views sit in slots 66 through 91,
     * above the 0–65 slots of the views kept in mboundView fields, and the private constructor
     * passes them to the superclass by these slot numbers; for example the view with
     * R.id.carbon_emission lands in slot 86.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 66);
        sViewsWithIds.put(R.id.heater_on, 67);
        sViewsWithIds.put(R.id.tap_comfort, 68);
        sViewsWithIds.put(R.id.water_temperature, 69);
        sViewsWithIds.put(R.id.max_heater_supply, 70);
        sViewsWithIds.put(R.id.outside_temperature, 71);
        sViewsWithIds.put(R.id.dhw_enabled, 72);
        sViewsWithIds.put(R.id.dhw_mode, 73);
        sViewsWithIds.put(R.id.dhw_setpoint_comfort, 74);
        sViewsWithIds.put(R.id.dhw_setpoint_eco, 75);
        sViewsWithIds.put(R.id.clock_program, 76);
        sViewsWithIds.put(R.id.silent_mode_enable, 77);
        sViewsWithIds.put(R.id.ch_night_temp_decrease, 78);
        sViewsWithIds.put(R.id.ch_enabled, 79);
        sViewsWithIds.put(R.id.ch_eco_maxtemp_time_hh, 80);
        sViewsWithIds.put(R.id.ch_mode, 81);
        sViewsWithIds.put(R.id.cc_enable, 82);
        sViewsWithIds.put(R.id.cc_clockprogram_setting, 83);
        sViewsWithIds.put(R.id.hbcu_tap_water_mode, 84);
        sViewsWithIds.put(R.id.hbcu_tap_water_temperature, 85);
        sViewsWithIds.put(R.id.carbon_emission, 86);
        sViewsWithIds.put(R.id.electricity_rate_mode, 87);
        sViewsWithIds.put(R.id.electricity_rate_single, 88);
        sViewsWithIds.put(R.id.electricity_low_rate, 89);
        sViewsWithIds.put(R.id.electricity_high_rate, 90);
        sViewsWithIds.put(R.id.gas_tariff, 91);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two words of dirty bits. In mDirtyFlags, bits 0x1 through 0x4000000 each belong to one
     * setter and 0x8000000 asks for a full refresh. No setter ever sets a bit in mDirtyFlags1;
     * executeBindings builds extra unit-selection bits in its local copy of it, and invalidateAll
     * clears it. The all-ones starting values are replaced by invalidateAll at the end of
     * construction.
     */
    private long mDirtyFlags1 = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Row whose click sends setHeaterOn(false) through source id 1. Its sibling mboundView3 sends
     * setHeaterOn(true) through id 2, and the images mboundView2 and mboundView4 show which of the
     * two choices is active.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the maximum supply temperature in the unit picked by mTemperatureUnit, and is also
     * clickable: it reports onSupplyTemperatureButtonPressed through source id 5.
     */
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Radio image for the outside-temperature off choice. It gets radio_active when
     * mIsOutsideTemperatureEnabled is false, and mboundView14 always gets the opposite drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView23;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.ImageView mboundView46;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView47;
    /**
     * Shows the description resource from getDescriptionTextRes of mCcClockprogramSetting;
     * mboundView47 shows getTextRes of the same value and reports onCcClockprogramPressed through
     * source id 26.
     */
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView48;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView49;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView5;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView50;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView51;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView52;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView53;
    @NonNull
    private final android.widget.LinearLayout mboundView54;
    @NonNull
    private final android.widget.ImageView mboundView55;
    @NonNull
    private final android.widget.LinearLayout mboundView56;
    @NonNull
    private final android.widget.ImageView mboundView57;
    /**
     * One of four description texts (mboundView58, 60, 62 and 64). They are filled only during a
     * full refresh, from a format string with the fixed arguments 0 and 9999, so no setter changes
     * them.
     */
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView58;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView59;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView6;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView60;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView61;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView62;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView63;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView64;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView65;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView7;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView8;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each mCallbackN wraps this binding with source id N minus 53; for example mCallback70
     * carries id 17, which _internalCallbackOnClick turns into setSilentModeOn(true). The fields
     * are final and created once in the constructor, so each full refresh reattaches the same
     * listener objects.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Public entry. mapBindings walks root and fills a 92-element array, slots 0 through 91, with
     * the views it finds through layout tags and through sViewsWithIds.
     */
    public FragmentHeaterSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 92 must cover the highest slot used, 91 from sViewsWithIds. A smaller count would
        // leave the later casts indexing past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast expects its slot to hold the view type the layout
     * declares, and a mismatch fails here with ClassCastException.
     */
    private FragmentHeaterSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding registers, which is why
        // onFieldChange never has a field to report. The other arguments are the id-mapped views
        // from slots 66–91, in the order the superclass constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings, so the tag is free
        // again. Every bound view below gets the same treatment right after its cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welmefen.app.widget.WelmefenButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.welmefen.app.widget.WelmefenButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.welmefen.app.widget.WelmefenButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.welmefen.app.widget.WelmefenButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.welmefen.app.widget.WelmefenButton) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.ImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.welmefen.app.widget.WelmefenButton) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.welmefen.app.widget.WelmefenTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.welmefen.app.widget.WelmefenButton) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (com.welmefen.app.widget.WelmefenButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (com.welmefen.app.widget.WelmefenTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.welmefen.app.widget.WelmefenTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.welmefen.app.widget.WelmefenButton) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.welmefen.app.widget.WelmefenButton) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.ImageView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.LinearLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.ImageView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (com.welmefen.app.widget.WelmefenTextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (com.welmefen.app.widget.WelmefenButton) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (com.welmefen.app.widget.WelmefenTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (com.welmefen.app.widget.WelmefenTextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (com.welmefen.app.widget.WelmefenButton) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (com.welmefen.app.widget.WelmefenTextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (com.welmefen.app.widget.WelmefenButton) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (com.welmefen.app.widget.WelmefenTextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (com.welmefen.app.widget.WelmefenButton) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView7 = (com.welmefen.app.widget.WelmefenTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welmefen.app.widget.WelmefenButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welmefen.app.widget.WelmefenTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback70 = new com.welmefen.app.generated.callback.OnClickListener(this, 17);
        // All 35 final listeners are assigned here, before invalidateAll, and are reused by every
        // later full refresh. The second constructor argument is the source id that
        // _internalCallbackOnClick switches on; for example this one carries 29, which calls
        // onCarbonEmissionPressed.
        mCallback82 = new com.welmefen.app.generated.callback.OnClickListener(this, 29);
        mCallback83 = new com.welmefen.app.generated.callback.OnClickListener(this, 30);
        mCallback71 = new com.welmefen.app.generated.callback.OnClickListener(this, 18);
        mCallback80 = new com.welmefen.app.generated.callback.OnClickListener(this, 27);
        mCallback81 = new com.welmefen.app.generated.callback.OnClickListener(this, 28);
        mCallback59 = new com.welmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.welmefen.app.generated.callback.OnClickListener(this, 16);
        mCallback57 = new com.welmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.welmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback67 = new com.welmefen.app.generated.callback.OnClickListener(this, 14);
        mCallback79 = new com.welmefen.app.generated.callback.OnClickListener(this, 26);
        mCallback55 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.welmefen.app.generated.callback.OnClickListener(this, 15);
        mCallback65 = new com.welmefen.app.generated.callback.OnClickListener(this, 12);
        mCallback77 = new com.welmefen.app.generated.callback.OnClickListener(this, 24);
        mCallback64 = new com.welmefen.app.generated.callback.OnClickListener(this, 11);
        mCallback78 = new com.welmefen.app.generated.callback.OnClickListener(this, 25);
        mCallback54 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.welmefen.app.generated.callback.OnClickListener(this, 13);
        mCallback87 = new com.welmefen.app.generated.callback.OnClickListener(this, 34);
        mCallback74 = new com.welmefen.app.generated.callback.OnClickListener(this, 21);
        mCallback86 = new com.welmefen.app.generated.callback.OnClickListener(this, 33);
        mCallback62 = new com.welmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback76 = new com.welmefen.app.generated.callback.OnClickListener(this, 23);
        mCallback88 = new com.welmefen.app.generated.callback.OnClickListener(this, 35);
        mCallback63 = new com.welmefen.app.generated.callback.OnClickListener(this, 10);
        mCallback75 = new com.welmefen.app.generated.callback.OnClickListener(this, 22);
        mCallback72 = new com.welmefen.app.generated.callback.OnClickListener(this, 19);
        mCallback84 = new com.welmefen.app.generated.callback.OnClickListener(this, 31);
        mCallback60 = new com.welmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback85 = new com.welmefen.app.generated.callback.OnClickListener(this, 32);
        mCallback61 = new com.welmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.welmefen.app.generated.callback.OnClickListener(this, 20);
        // Sets the full-refresh bit and schedules the first executeBindings. That pass writes
        // every text and image and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them. mDirtyFlags becomes bit 0x8000000 alone, and every
     * mask in executeBindings that tests a setter bit also contains it, so this one bit refreshes
     * every view. Any setter bits still pending are dropped because the full refresh covers their
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                // The second word is only scratch space that executeBindings fills during its
                // pass, so it starts clear.
                mDirtyFlags1 = 0x0L;
        }
        // Schedules executeBindings instead of running it here, so the flags set above wait until
        // that pass takes them.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word has any bit set. The check runs under the same
     * lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns whether the id belongs to this layout.
     * The ids match the ones each setter passes to notifyPropertyChanged; for example id 52 goes
     * to setIsHeaterOn, which notifies 52.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            // The cast unboxes, so null for a boolean or int variable throws NullPointerException.
            // A value of the wrong type throws ClassCastException. Only the object-typed variables
            // accept null.
            setIsOutsideTemperatureEnabled((boolean) variable);
        }
        else if (47 == variableId) {
            setIsChMode((boolean) variable);
        }
        else if (91 == variableId) {
            setTemperatureUnit((int) variable);
        }
        else if (87 == variableId) {
            setTapWaterMode((com.welmefen.app.C.HbcuTapWaterModeParameter) variable);
        }
        else if (9 == variableId) {
            setChEcoMaxTempSetting((int) variable);
        }
        else if (50 == variableId) {
            setIsDhwModeOn((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCcEnable((boolean) variable);
        }
        else if (27 == variableId) {
            setElectricityRateMode((boolean) variable);
        }
        else if (89 == variableId) {
            setTapwaterTemperatureSetting((int) variable);
        }
        else if (86 == variableId) {
            setTapComfortSetting((com.welmefen.app.C.ComfortParameter) variable);
        }
        else if (8 == variableId) {
            setCarbonEmission((int) variable);
        }
        else if (52 == variableId) {
            setIsHeaterOn((boolean) variable);
        }
        else if (21 == variableId) {
            setDhwComfortSetting((int) variable);
        }
        else if (31 == variableId) {
            setGasTariff((int) variable);
        }
        else if (22 == variableId) {
            setDhwEcoSetting((int) variable);
        }
        else if (64 == variableId) {
            setMaxSupplyTemperature((int) variable);
        }
        else if (46 == variableId) {
            setIsChEnable((boolean) variable);
        }
        else if (33 == variableId) {
            // Stores the click target. No view update reads it; only the click dispatcher does.
            setHandler((com.welmefen.app.settings.devices.HeaterParametersFragment) variable);
        }
        else if (1 == variableId) {
            setCcClockprogramSetting((com.welmefen.app.C.CcClockprogramParameter) variable);
        }
        else if (11 == variableId) {
            setClockProgram((boolean) variable);
        }
        else if (10 == variableId) {
            setChNightTempDecrease((int) variable);
        }
        else if (61 == variableId) {
            setIsSilentModeOn((boolean) variable);
        }
        else if (25 == variableId) {
            setElectricityHighTariff((int) variable);
        }
        else if (88 == variableId) {
            setTapWaterTemperature((int) variable);
        }
        else if (49 == variableId) {
            setIsDhwEnabledOn((boolean) variable);
        }
        else if (28 == variableId) {
            setElectricitySingleTariff((int) variable);
        }
        else if (26 == variableId) {
            setElectricityLowTariff((int) variable);
        }
        else {
            // An unknown id changes no field and returns false, which tells the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by all 27 setters: store the value, OR the setter's own bit into mDirtyFlags
     * under the lock, notify observers with its variable id, then request a rebind. This setter's
     * bit is 0x1, which the mask 0x8000001 tests in executeBindings to swap the two
     * outside-temperature radio images.
     */
    public void setIsOutsideTemperatureEnabled(boolean IsOutsideTemperatureEnabled) {
        this.mIsOutsideTemperatureEnabled = IsOutsideTemperatureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 57 hear about the change before the views are rebuilt, because
        // requestRebind only schedules the update.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsChMode(boolean IsChMode) {
        this.mIsChMode = IsChMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in the mask of every unit-dependent group. Setting it recomputes isCelsius
     * and re-picks the Celsius or Fahrenheit string for six temperature values and for the three
     * info texts, even if none of those values changed.
     */
    public void setTemperatureUnit(int TemperatureUnit) {
        this.mTemperatureUnit = TemperatureUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Null is accepted. executeBindings then skips both resource getters, and both ids keep their
     * starting value of 0.
     */
    public void setTapWaterMode(@Nullable com.welmefen.app.C.HbcuTapWaterModeParameter TapWaterMode) {
        this.mTapWaterMode = TapWaterMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setChEcoMaxTempSetting(int ChEcoMaxTempSetting) {
        this.mChEcoMaxTempSetting = ChEcoMaxTempSetting;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsDhwModeOn(boolean IsDhwModeOn) {
        this.mIsDhwModeOn = IsDhwModeOn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setIsCcEnable(boolean IsCcEnable) {
        this.mIsCcEnable = IsCcEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setElectricityRateMode(boolean ElectricityRateMode) {
        this.mElectricityRateMode = ElectricityRateMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x100. executeBindings formats this value as the text of mboundView8, in the unit that
     * mTemperatureUnit selects at that moment.
     */
    public void setTapwaterTemperatureSetting(int TapwaterTemperatureSetting) {
        this.mTapwaterTemperatureSetting = TapwaterTemperatureSetting;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setTapComfortSetting(@Nullable com.welmefen.app.C.ComfortParameter TapComfortSetting) {
        this.mTapComfortSetting = TapComfortSetting;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x400. The rebind formats this value with R.string.gram_per_kwh into mboundView53.
     */
    public void setCarbonEmission(int CarbonEmission) {
        this.mCarbonEmission = CarbonEmission;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsHeaterOn(boolean IsHeaterOn) {
        this.mIsHeaterOn = IsHeaterOn;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setDhwComfortSetting(int DhwComfortSetting) {
        this.mDhwComfortSetting = DhwComfortSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setGasTariff(int GasTariff) {
        this.mGasTariff = GasTariff;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setDhwEcoSetting(int DhwEcoSetting) {
        this.mDhwEcoSetting = DhwEcoSetting;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setMaxSupplyTemperature(int MaxSupplyTemperature) {
        this.mMaxSupplyTemperature = MaxSupplyTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setIsChEnable(boolean IsChEnable) {
        this.mIsChEnable = IsChEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is set, but no update step in executeBindings tests it. A new handler takes
     * effect at the next click, because _internalCallbackOnClick reads mHandler each time.
     */
    public void setHandler(@Nullable com.welmefen.app.settings.devices.HeaterParametersFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setCcClockprogramSetting(@Nullable com.welmefen.app.C.CcClockprogramParameter CcClockprogramSetting) {
        this.mCcClockprogramSetting = CcClockprogramSetting;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClockProgram(boolean ClockProgram) {
        this.mClockProgram = ClockProgram;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setChNightTempDecrease(int ChNightTempDecrease) {
        this.mChNightTempDecrease = ChNightTempDecrease;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsSilentModeOn(boolean IsSilentModeOn) {
        this.mIsSilentModeOn = IsSilentModeOn;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setElectricityHighTariff(int ElectricityHighTariff) {
        this.mElectricityHighTariff = ElectricityHighTariff;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTapWaterTemperature(int TapWaterTemperature) {
        this.mTapWaterTemperature = TapWaterTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setIsDhwEnabledOn(boolean IsDhwEnabledOn) {
        this.mIsDhwEnabledOn = IsDhwEnabledOn;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setElectricitySingleTariff(int ElectricitySingleTariff) {
        this.mElectricitySingleTariff = ElectricitySingleTariff;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 is the highest setter bit. The next bit, 0x8000000, is reserved for the full
     * refresh that invalidateAll requests.
     */
    public void setElectricityLowTariff(int ElectricityLowTariff) {
        this.mElectricityLowTariff = ElectricityLowTariff;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Returns false because no observable objects are registered (the superclass got 0 local
     * fields). Only setters and invalidateAll ever mark views dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies all pending changes in one pass: take the flags, copy the fields, compute drawables
     * and strings for the dirty groups, then write them to the views. Each group is guarded by its
     * setter bit plus 0x8000000, so a single setter call touches only its own views while a full
     * refresh touches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Takes and clears both words under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Copies every field into a local, so the rest of the pass works from a single read of
        // each value even if a setter runs meanwhile.
        boolean isOutsideTemperatureEnabled = mIsOutsideTemperatureEnabled;
        boolean isChMode = mIsChMode;
        int temperatureUnit = mTemperatureUnit;
        com.welmefen.app.C.HbcuTapWaterModeParameter tapWaterMode = mTapWaterMode;
        int chEcoMaxTempSetting = mChEcoMaxTempSetting;
        boolean isDhwModeOn = mIsDhwModeOn;
        boolean isCcEnable = mIsCcEnable;
        boolean electricityRateMode = mElectricityRateMode;
        int tapwaterTemperatureSetting = mTapwaterTemperatureSetting;
        com.welmefen.app.C.ComfortParameter tapComfortSetting = mTapComfortSetting;
        int carbonEmission = mCarbonEmission;
        boolean isHeaterOn = mIsHeaterOn;
        int dhwComfortSetting = mDhwComfortSetting;
        int gasTariff = mGasTariff;
        int dhwEcoSetting = mDhwEcoSetting;
        int maxSupplyTemperature = mMaxSupplyTemperature;
        boolean isChEnable = mIsChEnable;
        com.welmefen.app.C.CcClockprogramParameter ccClockprogramSetting = mCcClockprogramSetting;
        boolean clockProgram = mClockProgram;
        int chNightTempDecrease = mChNightTempDecrease;
        boolean isSilentModeOn = mIsSilentModeOn;
        int electricityHighTariff = mElectricityHighTariff;
        int tapWaterTemperature = mTapWaterTemperature;
        boolean isDhwEnabledOn = mIsDhwEnabledOn;
        int electricitySingleTariff = mElectricitySingleTariff;
        int electricityLowTariff = mElectricityLowTariff;

        Drawable outsideTemperatureOffRadio = null;
        Drawable outsideTemperatureOnRadio = null;
        // Example: with isOutsideTemperatureEnabled true, mboundView12 (the off choice) gets
        // radio_inactive and mboundView14 (the on choice) gets radio_active; false swaps them.
        // Because the second drawable tests the negation, exactly one image of the pair is active
        // for either value.
        if ((dirtyFlags & 0x8000001L) != 0) {
            dirtyFlags1 |= isOutsideTemperatureEnabled ? 0x8000L : 0x4000L;
            boolean notOutsideTemperatureEnabled = !isOutsideTemperatureEnabled;
            outsideTemperatureOffRadio = AppCompatResources.getDrawable(mboundView12.getContext(),
                    isOutsideTemperatureEnabled ? R.drawable.radio_inactive : R.drawable.radio_active);
            dirtyFlags |= notOutsideTemperatureEnabled ? 0x20000000000L : 0x10000000000L;
            outsideTemperatureOnRadio = AppCompatResources.getDrawable(mboundView14.getContext(),
                    notOutsideTemperatureEnabled ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        Drawable chModeOffRadio = null;
        Drawable chModeOnRadio = null;
        // The same pairing for the mode flag: mboundView40 is active when isChMode is false and
        // mboundView42 when it is true. This matches the rows that send setChModeOn(false) and
        // setChModeOn(true).
        if ((dirtyFlags & 0x8000002L) != 0) {
            dirtyFlags |= isChMode ? 0x200000000000000L : 0x100000000000000L;
            chModeOffRadio = AppCompatResources.getDrawable(mboundView40.getContext(),
                    isChMode ? R.drawable.radio_inactive : R.drawable.radio_active);
            boolean notChMode = !isChMode;
            dirtyFlags |= notChMode ? 0x20000000000000L : 0x10000000000000L;
            chModeOnRadio = AppCompatResources.getDrawable(mboundView42.getContext(),
                    notChMode ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        // temperature unit 1 selects the Celsius texts, anything else Fahrenheit
        boolean isCelsius = false;
        // These stay null unless their group is dirty. The views that show them are written only
        // under the same masks, so a null here never reaches a view whose inputs did not change.
        String supplyInfoText = null;
        String waterTemperatureInfoText = null;
        String tapWaterTemperatureInfoText = null;
        // Entered when the unit, the full-refresh bit or any of the six temperature values is
        // dirty: 0x890d104 is 0x8000000 plus 0x800000, 0x100000, 0x8000, 0x4000, 0x1000, 0x100 and
        // 0x4. Every later mask that reads isCelsius is a subset of this one, so isCelsius is
        // computed before any read of it.
        if ((dirtyFlags & 0x890d104L) != 0) {
            // Only the value 1 selects Celsius; 0, 2 or any other value gives Fahrenheit.
            isCelsius = temperatureUnit == 1;
            // Each test pairs one temperature value with the unit. When either is dirty, one
            // selection bit is set for the unit in use, so only that unit's string is formatted
            // later. Example: setDhwComfortSetting(55) with unit 1 sets 0x80000000, and the block
            // testing 0xc0000000 formats 55 with R.string.temperature_celsius while the Fahrenheit
            // string stays null.
            if ((dirtyFlags & 0x8001004L) != 0) {
                dirtyFlags |= isCelsius ? 0x80000000L : 0x40000000L;
            }
            // Tap water temperature shown on mboundView52: selects 0x800000000 for Celsius or
            // 0x400000000 for Fahrenheit.
            if ((dirtyFlags & 0x8800004L) != 0) {
                dirtyFlags |= isCelsius ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x8000004L) != 0) {
                if (isCelsius) {
                    dirtyFlags |= 0x82000000000L;
                    dirtyFlags1 |= 0x800L;
                } else {
                    dirtyFlags |= 0x41000000000L;
                    dirtyFlags1 |= 0x400L;
                }
            }
            // Tap water setting shown on mboundView8: selects 0x8000000000 for Celsius or
            // 0x4000000000 for Fahrenheit.
            if ((dirtyFlags & 0x8000104L) != 0) {
                dirtyFlags |= isCelsius ? 0x8000000000L : 0x4000000000L;
            }
            // Night decrease, eco setting and maximum supply put their selection bits into the
            // local dirtyFlags1 instead: 0x200 or 0x100 here, then 0x20000 or 0x10000, then
            // 0x80000 or 0x40000, Celsius first in each pair.
            if ((dirtyFlags & 0x8100004L) != 0) {
                dirtyFlags1 |= isCelsius ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x8004004L) != 0) {
                dirtyFlags1 |= isCelsius ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x8008004L) != 0) {
                dirtyFlags1 |= isCelsius ? 0x80000L : 0x40000L;
            }
            // The three info texts depend on the unit alone, so they are looked up directly, with
            // no selection bits, whenever the unit or the full-refresh bit is dirty.
            if ((dirtyFlags & 0x8000004L) != 0) {
                supplyInfoText = mboundView9.getResources().getString(
                        isCelsius ? R.string.settings_heater_supply_info_c : R.string.settings_heater_supply_info_f);
                waterTemperatureInfoText = mboundView7.getResources().getString(
                        isCelsius ? R.string.settings_heater_water_temperature_info_c : R.string.settings_heater_water_temperature_info_f);
                tapWaterTemperatureInfoText = mboundView51.getResources().getString(
                        isCelsius ? R.string.hbcu_tap_water_temperature_info_c : R.string.hbcu_tap_water_temperature_info_f);
            }
        }

        int tapWaterModeTextRes = 0;
        int tapWaterModeDescriptionTextRes = 0;
        // Null skips both getters. The ids stay 0 and are still written to mboundView49 and
        // mboundView50 later in this pass.
        if ((dirtyFlags & 0x8000008L) != 0 && tapWaterMode != null) {
            tapWaterModeTextRes = tapWaterMode.getTextRes();
            tapWaterModeDescriptionTextRes = tapWaterMode.getDescriptionTextRes();
        }

        String chEcoMaxTempText = null;
        if ((dirtyFlags & 0x8000010L) != 0) {
            // Formats the setting with R.string.hour_set; for example a setting of 3 becomes the
            // single format argument 3 of the text shown on mboundView38.
            chEcoMaxTempText = mboundView38.getResources().getString(R.string.hour_set, Integer.valueOf(chEcoMaxTempSetting));
        }

        Drawable dhwModeOffRadio = null;
        Drawable dhwModeOnRadio = null;
        // Hot-water mode pair: mboundView20 is active when isDhwModeOn is false and mboundView22
        // when it is true. These match the rows mboundView19 (setDhwModeOn(false)) and
        // mboundView21 (setDhwModeOn(true)).
        if ((dirtyFlags & 0x8000020L) != 0) {
            dirtyFlags |= isDhwModeOn ? 0x20000000L : 0x10000000L;
            dhwModeOffRadio = AppCompatResources.getDrawable(mboundView20.getContext(),
                    isDhwModeOn ? R.drawable.radio_inactive : R.drawable.radio_active);
            boolean notDhwModeOn = !isDhwModeOn;
            dirtyFlags1 |= notDhwModeOn ? 0x20L : 0x10L;
            dhwModeOnRadio = AppCompatResources.getDrawable(mboundView22.getContext(),
                    notDhwModeOn ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        Drawable ccEnableOffRadio = null;
        Drawable ccEnableOnRadio = null;
        // Pair for isCcEnable: mboundView44 is active when false and mboundView46 when true,
        // matching the rows mboundView43 and mboundView45 that send setCcEnable(false) and
        // setCcEnable(true).
        if ((dirtyFlags & 0x8000040L) != 0) {
            dirtyFlags |= isCcEnable ? 0x200000000L : 0x100000000L;
            ccEnableOffRadio = AppCompatResources.getDrawable(mboundView44.getContext(),
                    isCcEnable ? R.drawable.radio_inactive : R.drawable.radio_active);
            boolean notCcEnable = !isCcEnable;
            dirtyFlags |= notCcEnable ? 0x800000000000000L : 0x400000000000000L;
            ccEnableOnRadio = AppCompatResources.getDrawable(mboundView46.getContext(),
                    notCcEnable ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        Drawable electricityRateModeOffRadio = null;
        Drawable electricityRateModeOnRadio = null;
        // Rate-mode pair: mboundView55 is active when electricityRateMode is false and
        // mboundView57 when true, matching the rows mboundView54 and mboundView56.
        if ((dirtyFlags & 0x8000080L) != 0) {
            dirtyFlags |= electricityRateMode ? 0x800000000000L : 0x400000000000L;
            electricityRateModeOffRadio = AppCompatResources.getDrawable(mboundView55.getContext(),
                    electricityRateMode ? R.drawable.radio_inactive : R.drawable.radio_active);
            boolean notElectricityRateMode = !electricityRateMode;
            dirtyFlags |= notElectricityRateMode ? 0x2000000000000000L : 0x1000000000000000L;
            electricityRateModeOnRadio = AppCompatResources.getDrawable(mboundView57.getContext(),
                    notElectricityRateMode ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        int tapComfortTextRes = 0;
        int tapComfortDescriptionTextRes = 0;
        // Null skips both getters, leaving both ids at 0. The values go to the button mboundView5
        // and the description mboundView6.
        if ((dirtyFlags & 0x8000200L) != 0 && tapComfortSetting != null) {
            tapComfortDescriptionTextRes = tapComfortSetting.getDescriptionTextRes();
            tapComfortTextRes = tapComfortSetting.getTextRes();
        }

        String carbonEmissionText = null;
        if ((dirtyFlags & 0x8000400L) != 0) {
            // Formats the emission value with R.string.gram_per_kwh as its only argument.
            carbonEmissionText = mboundView53.getResources().getString(R.string.gram_per_kwh, Integer.valueOf(carbonEmission));
        }

        Drawable heaterOffRadio = null;
        Drawable heaterOnRadio = null;
        // Heater pair: mboundView2 is active while isHeaterOn is false and mboundView4 while it is
        // true, matching the rows that send setHeaterOn(false) and setHeaterOn(true).
        if ((dirtyFlags & 0x8000800L) != 0) {
            dirtyFlags |= isHeaterOn ? 0x8000000000000L : 0x4000000000000L;
            boolean notHeaterOn = !isHeaterOn;
            heaterOffRadio = AppCompatResources.getDrawable(mboundView2.getContext(),
                    isHeaterOn ? R.drawable.radio_inactive : R.drawable.radio_active);
            dirtyFlags1 |= notHeaterOn ? 0x2L : 0x1L;
            heaterOnRadio = AppCompatResources.getDrawable(mboundView4.getContext(),
                    notHeaterOn ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        String gasTariffText = null;
        if ((dirtyFlags & 0x8002000L) != 0) {
            // Gas tariff uses its own format string, R.string.euro_cent_per_m3, with the value as
            // its only argument; the three electricity tariffs share R.string.euro_cent_per_kwh.
            gasTariffText = mboundView65.getResources().getString(R.string.euro_cent_per_m3, Integer.valueOf(gasTariff));
        }

        Drawable chEnableOffRadio = null;
        Drawable chEnableOnRadio = null;
        // Pair for isChEnable: mboundView35 is active when false and mboundView37 when true,
        // matching the rows mboundView34 and mboundView36.
        if ((dirtyFlags & 0x8010000L) != 0) {
            dirtyFlags1 |= isChEnable ? 0x80L : 0x40L;
            boolean notChEnable = !isChEnable;
            chEnableOffRadio = AppCompatResources.getDrawable(mboundView35.getContext(),
                    isChEnable ? R.drawable.radio_inactive : R.drawable.radio_active);
            dirtyFlags1 |= notChEnable ? 0x8L : 0x4L;
            chEnableOnRadio = AppCompatResources.getDrawable(mboundView37.getContext(),
                    notChEnable ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        int ccClockprogramTextRes = 0;
        int ccClockprogramDescriptionTextRes = 0;
        // Null skips both getters, and both ids stay 0 for mboundView47 and mboundView48.
        if ((dirtyFlags & 0x8040000L) != 0 && ccClockprogramSetting != null) {
            ccClockprogramDescriptionTextRes = ccClockprogramSetting.getDescriptionTextRes();
            ccClockprogramTextRes = ccClockprogramSetting.getTextRes();
        }

        Drawable clockProgramOffRadio = null;
        Drawable clockProgramOnRadio = null;
        // Clock program pair: mboundView26 is active when clockProgram is false and mboundView28
        // when true, matching the rows mboundView25 and mboundView27.
        if ((dirtyFlags & 0x8080000L) != 0) {
            dirtyFlags1 |= clockProgram ? 0x200000L : 0x100000L;
            boolean notClockProgram = !clockProgram;
            clockProgramOffRadio = AppCompatResources.getDrawable(mboundView26.getContext(),
                    clockProgram ? R.drawable.radio_inactive : R.drawable.radio_active);
            dirtyFlags |= notClockProgram ? 0x200000000000L : 0x100000000000L;
            clockProgramOnRadio = AppCompatResources.getDrawable(mboundView28.getContext(),
                    notClockProgram ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        Drawable silentModeOffRadio = null;
        Drawable silentModeOnRadio = null;
        // Silent mode pair: mboundView30 is active when isSilentModeOn is false and mboundView32
        // when true, matching the rows mboundView29 and mboundView31.
        if ((dirtyFlags & 0x8200000L) != 0) {
            dirtyFlags |= isSilentModeOn ? 0x80000000000000L : 0x40000000000000L;
            boolean notSilentModeOn = !isSilentModeOn;
            silentModeOffRadio = AppCompatResources.getDrawable(mboundView30.getContext(),
                    isSilentModeOn ? R.drawable.radio_inactive : R.drawable.radio_active);
            dirtyFlags |= notSilentModeOn ? 0x8000000000000000L : 0x4000000000000000L;
            silentModeOnRadio = AppCompatResources.getDrawable(mboundView32.getContext(),
                    notSilentModeOn ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        String electricityHighTariffText = null;
        // High tariff text for mboundView63: the value is the single argument of
        // R.string.euro_cent_per_kwh.
        if ((dirtyFlags & 0x8400000L) != 0) {
            electricityHighTariffText = mboundView63.getResources()
                    .getString(R.string.euro_cent_per_kwh, Integer.valueOf(electricityHighTariff));
        }

        Drawable dhwEnabledOffRadio = null;
        Drawable dhwEnabledOnRadio = null;
        // Mask 0x9000000 is the full-refresh bit plus 0x1000000 from setIsDhwEnabledOn.
        // mboundView16 is active when the flag is false and mboundView18 when true, matching the
        // rows mboundView15 and mboundView17.
        if ((dirtyFlags & 0x9000000L) != 0) {
            dirtyFlags |= isDhwEnabledOn ? 0x2000000000000L : 0x1000000000000L;
            dhwEnabledOffRadio = AppCompatResources.getDrawable(mboundView16.getContext(),
                    isDhwEnabledOn ? R.drawable.radio_inactive : R.drawable.radio_active);
            boolean notDhwEnabledOn = !isDhwEnabledOn;
            dirtyFlags1 |= notDhwEnabledOn ? 0x2000L : 0x1000L;
            dhwEnabledOnRadio = AppCompatResources.getDrawable(mboundView18.getContext(),
                    notDhwEnabledOn ? R.drawable.radio_inactive : R.drawable.radio_active);
        }

        String electricitySingleTariffText = null;
        // Mask 0xa000000 is the full-refresh bit plus 0x2000000 from setElectricitySingleTariff.
        if ((dirtyFlags & 0xa000000L) != 0) {
            electricitySingleTariffText = mboundView59.getResources()
                    .getString(R.string.euro_cent_per_kwh, Integer.valueOf(electricitySingleTariff));
        }

        String electricityLowTariffText = null;
        // Mask 0xc000000 is the full-refresh bit plus 0x4000000 from setElectricityLowTariff.
        if ((dirtyFlags & 0xc000000L) != 0) {
            electricityLowTariffText = mboundView61.getResources()
                    .getString(R.string.euro_cent_per_kwh, Integer.valueOf(electricityLowTariff));
        }

        String tapwaterSettingFahrenheit = null;
        String tapwaterSettingCelsius = null;
        // Runs only when a selection bit was set earlier in this pass. The ternary that set it
        // picks a single bit, so only one of the two branches formats a string and the other stays
        // null.
        if ((dirtyFlags & 0xc000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                tapwaterSettingFahrenheit = mboundView8.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(tapwaterTemperatureSetting));
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                tapwaterSettingCelsius = mboundView8.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(tapwaterTemperatureSetting));
            }
        }

        String dhwComfortFahrenheit = null;
        String dhwComfortCelsius = null;
        // Hot-water comfort text for mboundView23: 0x40000000 formats Fahrenheit and 0x80000000
        // formats Celsius.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            if ((dirtyFlags & 0x40000000L) != 0) {
                dhwComfortFahrenheit = mboundView23.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(dhwComfortSetting));
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                dhwComfortCelsius = mboundView23.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(dhwComfortSetting));
            }
        }

        String dhwEcoCelsius = null;
        String dhwEcoFahrenheit = null;
        // Reads the bits chosen earlier in the local dirtyFlags1: 0x20000 for Celsius and 0x10000
        // for Fahrenheit, both applied to the eco setting on mboundView24.
        if ((dirtyFlags1 & 0x30000L) != 0) {
            if ((dirtyFlags1 & 0x20000L) != 0) {
                dhwEcoCelsius = mboundView24.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(dhwEcoSetting));
            }
            if ((dirtyFlags1 & 0x10000L) != 0) {
                dhwEcoFahrenheit = mboundView24.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(dhwEcoSetting));
            }
        }

        String maxSupplyFahrenheit = null;
        String maxSupplyCelsius = null;
        // Maximum supply on mboundView10: 0x40000 in the local dirtyFlags1 formats Fahrenheit and
        // 0x80000 formats Celsius.
        if ((dirtyFlags1 & 0xc0000L) != 0) {
            if ((dirtyFlags1 & 0x40000L) != 0) {
                maxSupplyFahrenheit = mboundView10.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(maxSupplyTemperature));
            }
            if ((dirtyFlags1 & 0x80000L) != 0) {
                maxSupplyCelsius = mboundView10.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(maxSupplyTemperature));
            }
        }

        String chNightFahrenheit = null;
        String chNightCelsius = null;
        // Night decrease on mboundView33: 0x100 in the local dirtyFlags1 formats Fahrenheit and
        // 0x200 formats Celsius.
        if ((dirtyFlags1 & 0x300L) != 0) {
            if ((dirtyFlags1 & 0x100L) != 0) {
                chNightFahrenheit = mboundView33.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(chNightTempDecrease));
            }
            if ((dirtyFlags1 & 0x200L) != 0) {
                chNightCelsius = mboundView33.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(chNightTempDecrease));
            }
        }

        String tapWaterTemperatureCelsius = null;
        String tapWaterTemperatureFahrenheit = null;
        // Tap water temperature on mboundView52: 0x800000000 formats Celsius and 0x400000000
        // formats Fahrenheit.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            if ((dirtyFlags & 0x800000000L) != 0) {
                tapWaterTemperatureCelsius = mboundView52.getResources()
                        .getString(R.string.temperature_celsius, Integer.valueOf(tapWaterTemperature));
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                tapWaterTemperatureFahrenheit = mboundView52.getResources()
                        .getString(R.string.temperature_fahrenheit, Integer.valueOf(tapWaterTemperature));
            }
        }

        String dhwComfortText = null;
        // Picks the string for the unit in use. The other string is null but is never chosen,
        // because the same isCelsius decided which one was formatted.
        if ((dirtyFlags & 0x8001004L) != 0) {
            dhwComfortText = isCelsius ? dhwComfortCelsius : dhwComfortFahrenheit;
        }
        String tapWaterTemperatureText = null;
        if ((dirtyFlags & 0x8800004L) != 0) {
            tapWaterTemperatureText = isCelsius ? tapWaterTemperatureCelsius : tapWaterTemperatureFahrenheit;
        }
        String tapwaterSettingText = null;
        if ((dirtyFlags & 0x8000104L) != 0) {
            tapwaterSettingText = isCelsius ? tapwaterSettingCelsius : tapwaterSettingFahrenheit;
        }
        String chNightText = null;
        if ((dirtyFlags & 0x8100004L) != 0) {
            chNightText = isCelsius ? chNightCelsius : chNightFahrenheit;
        }
        String dhwEcoText = null;
        if ((dirtyFlags & 0x8004004L) != 0) {
            dhwEcoText = isCelsius ? dhwEcoCelsius : dhwEcoFahrenheit;
        }
        String maxSupplyText = null;
        if ((dirtyFlags & 0x8008004L) != 0) {
            maxSupplyText = isCelsius ? maxSupplyCelsius : maxSupplyFahrenheit;
        }

        // Full refresh only. It attaches all 35 click listeners and sets the four fixed
        // description texts; a single setter call never reaches this block, so listeners are
        // attached once per invalidateAll.
        if ((dirtyFlags & 0x8000000L) != 0) {
                this.mboundView1.setOnClickListener(mCallback54);
                this.mboundView10.setOnClickListener(mCallback58);
                this.mboundView11.setOnClickListener(mCallback59);
                this.mboundView13.setOnClickListener(mCallback60);
                this.mboundView15.setOnClickListener(mCallback61);
                this.mboundView17.setOnClickListener(mCallback62);
                this.mboundView19.setOnClickListener(mCallback63);
                this.mboundView21.setOnClickListener(mCallback64);
                this.mboundView23.setOnClickListener(mCallback65);
                this.mboundView24.setOnClickListener(mCallback66);
                this.mboundView25.setOnClickListener(mCallback67);
                this.mboundView27.setOnClickListener(mCallback68);
                this.mboundView29.setOnClickListener(mCallback69);
                this.mboundView3.setOnClickListener(mCallback55);
                this.mboundView31.setOnClickListener(mCallback70);
                this.mboundView33.setOnClickListener(mCallback71);
                this.mboundView34.setOnClickListener(mCallback72);
                this.mboundView36.setOnClickListener(mCallback73);
                this.mboundView38.setOnClickListener(mCallback74);
                this.mboundView39.setOnClickListener(mCallback75);
                this.mboundView41.setOnClickListener(mCallback76);
                this.mboundView43.setOnClickListener(mCallback77);
                this.mboundView45.setOnClickListener(mCallback78);
                this.mboundView47.setOnClickListener(mCallback79);
                this.mboundView49.setOnClickListener(mCallback80);
                this.mboundView5.setOnClickListener(mCallback56);
                this.mboundView52.setOnClickListener(mCallback81);
                this.mboundView53.setOnClickListener(mCallback82);
                this.mboundView54.setOnClickListener(mCallback83);
                this.mboundView56.setOnClickListener(mCallback84);
                // The rate description takes the fixed format arguments 0 and 9999. No variable
                // feeds it, so it changes only when a full refresh formats it again.
                TextViewBindingAdapter.setText(this.mboundView58, this.mboundView58.getResources()
                        .getString(R.string.hbcu_electricity_rate_description, Integer.valueOf(0), Integer.valueOf(9999)));
                this.mboundView59.setOnClickListener(mCallback85);
                TextViewBindingAdapter.setText(this.mboundView60, this.mboundView60.getResources()
                        .getString(R.string.hbcu_electricity_rate_description, Integer.valueOf(0), Integer.valueOf(9999)));
                this.mboundView61.setOnClickListener(mCallback86);
                TextViewBindingAdapter.setText(this.mboundView62, this.mboundView62.getResources()
                        .getString(R.string.hbcu_electricity_rate_description, Integer.valueOf(0), Integer.valueOf(9999)));
                this.mboundView63.setOnClickListener(mCallback87);
                TextViewBindingAdapter.setText(this.mboundView64, this.mboundView64.getResources()
                        .getString(R.string.hbcu_gas_rate_description, Integer.valueOf(0), Integer.valueOf(9999)));
                this.mboundView65.setOnClickListener(mCallback88);
                this.mboundView8.setOnClickListener(mCallback57);
        }
        // Writes start only after every value has been computed. Each write uses the same mask as
        // the step that produced its value, so it never writes a value that step left uncomputed.
        if ((dirtyFlags & 0x8008004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, maxSupplyText);
        }
        // Both images of a pair are written together through DataBindingAdapters.setImageDrawable,
        // with the two drawables computed from the one boolean.
        if ((dirtyFlags & 0x8000001L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView12, outsideTemperatureOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView14, outsideTemperatureOnRadio);
        }
        if ((dirtyFlags & 0x9000000L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView16, dhwEnabledOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView18, dhwEnabledOnRadio);
        }
        if ((dirtyFlags & 0x8000800L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView2, heaterOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView4, heaterOnRadio);
        }
        if ((dirtyFlags & 0x8000020L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView20, dhwModeOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView22, dhwModeOnRadio);
        }
        if ((dirtyFlags & 0x8001004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, dhwComfortText);
        }
        if ((dirtyFlags & 0x8004004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, dhwEcoText);
        }
        if ((dirtyFlags & 0x8080000L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView26, clockProgramOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView28, clockProgramOnRadio);
        }
        if ((dirtyFlags & 0x8200000L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView30, silentModeOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView32, silentModeOnRadio);
        }
        if ((dirtyFlags & 0x8100004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, chNightText);
        }
        if ((dirtyFlags & 0x8010000L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView35, chEnableOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView37, chEnableOnRadio);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, chEcoMaxTempText);
        }
        if ((dirtyFlags & 0x8000002L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView40, chModeOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView42, chModeOnRadio);
        }
        if ((dirtyFlags & 0x8000040L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView44, ccEnableOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView46, ccEnableOnRadio);
        }
        if ((dirtyFlags & 0x8040000L) != 0) {
            // TextView.setText with a resource id: mboundView47 gets getTextRes and mboundView48
            // gets getDescriptionTextRes of the clock program setting.
            this.mboundView47.setText(ccClockprogramTextRes);
            this.mboundView48.setText(ccClockprogramDescriptionTextRes);
        }
        if ((dirtyFlags & 0x8000008L) != 0) {
            this.mboundView49.setText(tapWaterModeTextRes);
            this.mboundView50.setText(tapWaterModeDescriptionTextRes);
        }
        if ((dirtyFlags & 0x8000200L) != 0) {
            this.mboundView5.setText(tapComfortTextRes);
            this.mboundView6.setText(tapComfortDescriptionTextRes);
        }
        // The three info texts are written together whenever the unit or the full-refresh bit is
        // dirty.
        if ((dirtyFlags & 0x8000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView51, tapWaterTemperatureInfoText);
            TextViewBindingAdapter.setText(this.mboundView7, waterTemperatureInfoText);
            TextViewBindingAdapter.setText(this.mboundView9, supplyInfoText);
        }
        if ((dirtyFlags & 0x8800004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView52, tapWaterTemperatureText);
        }
        if ((dirtyFlags & 0x8000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, carbonEmissionText);
        }
        if ((dirtyFlags & 0x8000080L) != 0) {
            DataBindingAdapters.setImageDrawable(this.mboundView55, electricityRateModeOffRadio);
            DataBindingAdapters.setImageDrawable(this.mboundView57, electricityRateModeOnRadio);
        }
        if ((dirtyFlags & 0xa000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView59, electricitySingleTariffText);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView61, electricityLowTariffText);
        }
        if ((dirtyFlags & 0x8400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView63, electricityHighTariffText);
        }
        if ((dirtyFlags & 0x8002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView65, gasTariffText);
        }
        // Last write, for the tap water setting button mboundView8. The write uses the same mask
        // as the step that picked tapwaterSettingText.
        if ((dirtyFlags & 0x8000104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, tapwaterSettingText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.settings.devices.HeaterParametersFragment handler = mHandler;
        // mHandler was read once into handler just before this switch, so the null check and the
        // call use the same object even if setHandler runs meanwhile. With no handler every click
        // is dropped. For example id 28 comes from mboundView52 and calls
        // onTapWaterTemperatureButtonPressed.
        switch(sourceId)  {
            // Radio rows come in off/on pairs of ids; 1 and 2 come from mboundView1 and
            // mboundView3.
            case 1: {
                if (handler != null) {
                    handler.setHeaterOn(false);
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.setHeaterOn(true);
                }
                break;
            }
            // Ids 3, 4 and 5 come from the value buttons mboundView5, mboundView8 and mboundView10
            // and only notify the handler.
            case 3: {
                if (handler != null) {
                    handler.onTapcomfortButtonPressed();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.onTapTemperatureButtonPressed();
                }
                break;
            }
            case 5: {
                if (handler != null) {
                    handler.onSupplyTemperatureButtonPressed();
                }
                break;
            }
            // Outside temperature pair: 6 from mboundView11 passes false and 7 from mboundView13
            // passes true.
            case 6: {
                if (handler != null) {
                    handler.onOutsideTemperatureButtonPressed(false);
                }
                break;
            }
            case 7: {
                if (handler != null) {
                    handler.onOutsideTemperatureButtonPressed(true);
                }
                break;
            }
            // Pair 8 and 9 comes from the rows mboundView15 and mboundView17.
            case 8: {
                if (handler != null) {
                    handler.setDhwEnabledOn(false);
                }
                break;
            }
            case 9: {
                if (handler != null) {
                    handler.setDhwEnabledOn(true);
                }
                break;
            }
            // Pair 10 and 11 comes from the rows mboundView19 and mboundView21.
            case 10: {
                if (handler != null) {
                    handler.setDhwModeOn(false);
                }
                break;
            }
            case 11: {
                if (handler != null) {
                    handler.setDhwModeOn(true);
                }
                break;
            }
            // Ids 12 and 13 come from the temperature buttons mboundView23 and mboundView24.
            case 12: {
                if (handler != null) {
                    handler.onDhwModeComfortSetting();
                }
                break;
            }
            case 13: {
                if (handler != null) {
                    handler.onDhwModeEcoSetting();
                }
                break;
            }
            // Clock program pair 14 and 15 comes from the rows mboundView25 and mboundView27.
            case 14: {
                if (handler != null) {
                    handler.setClockProgram(false);
                }
                break;
            }
            case 15: {
                if (handler != null) {
                    handler.setClockProgram(true);
                }
                break;
            }
            // Silent mode pair 16 and 17 comes from the rows mboundView29 and mboundView31.
            case 16: {
                if (handler != null) {
                    handler.setSilentModeOn(false);
                }
                break;
            }
            case 17: {
                if (handler != null) {
                    handler.setSilentModeOn(true);
                }
                break;
            }
            // Id 18 comes from the night decrease button mboundView33.
            case 18: {
                if (handler != null) {
                    handler.onChNightTempDecreaseSetting();
                }
                break;
            }
            // Pair 19 and 20 comes from the rows mboundView34 and mboundView36.
            case 19: {
                if (handler != null) {
                    handler.setChEnable(false);
                }
                break;
            }
            case 20: {
                if (handler != null) {
                    handler.setChEnable(true);
                }
                break;
            }
            // Id 21 comes from mboundView38, the button that shows the hour_set text.
            case 21: {
                if (handler != null) {
                    handler.onChEcoMaxTempSetting();
                }
                break;
            }
            // Pair 22 and 23 comes from the rows mboundView39 and mboundView41.
            case 22: {
                if (handler != null) {
                    handler.setChModeOn(false);
                }
                break;
            }
            case 23: {
                if (handler != null) {
                    handler.setChModeOn(true);
                }
                break;
            }
            // Pair 24 and 25 comes from the rows mboundView43 and mboundView45.
            case 24: {
                if (handler != null) {
                    handler.setCcEnable(false);
                }
                break;
            }
            case 25: {
                if (handler != null) {
                    handler.setCcEnable(true);
                }
                break;
            }
            // Ids 26 and 27 come from the buttons mboundView47 and mboundView49, whose texts are
            // the resource ids read from the setting objects.
            case 26: {
                if (handler != null) {
                    handler.onCcClockprogramPressed();
                }
                break;
            }
            case 27: {
                if (handler != null) {
                    handler.onTapWaterModeButtonPressed();
                }
                break;
            }
            case 28: {
                if (handler != null) {
                    handler.onTapWaterTemperatureButtonPressed();
                }
                break;
            }
            // Id 29 comes from mboundView53, which shows the gram_per_kwh text.
            case 29: {
                if (handler != null) {
                    handler.onCarbonEmissionPressed();
                }
                break;
            }
            // Rate mode pair 30 and 31 comes from the rows mboundView54 and mboundView56.
            case 30: {
                if (handler != null) {
                    handler.setElectricityRateMode(false);
                }
                break;
            }
            case 31: {
                if (handler != null) {
                    handler.setElectricityRateMode(true);
                }
                break;
            }
            // Ids 32 to 35 come from the tariff buttons mboundView59, mboundView61, mboundView63
            // and mboundView65, in that order.
            case 32: {
                if (handler != null) {
                    handler.onElectricitySingleTariffPressed();
                }
                break;
            }
            case 33: {
                if (handler != null) {
                    handler.onElectricityLowTariffPressed();
                }
                break;
            }
            case 34: {
                if (handler != null) {
                    handler.onElectricityHighTariffPressed();
                }
                break;
            }
            case 35: {
                if (handler != null) {
                    handler.onGasTariffPressed();
                }
                break;
            }
            // Ids outside 1 to 35 do nothing, and none of the listeners built in the constructor
            // carries one.
            default:
                break;
        }
    }
}
