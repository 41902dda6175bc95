/*
 * Binds a HeaterStats object and a software-type string onto a scroll view of usage rows, tracking
 * in a bit mask which inputs changed since the last pass. setSwType, setStats and invalidateAll
 * each set a bit and request a rebind. executeBindings later takes and clears the mask under the
 * lock, recomputes only the values whose inputs changed, and pushes them to the views. The type
 * string decides which row groups are visible, while the stats object supplies every displayed
 * text through its own formatting helpers. Bit 0x1 marks a type change, 0x2 a stats change, and
 * 0x4 a full refresh that counts as both.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public class FragmentHeaterStatsBindingImpl extends FragmentHeaterStatsBinding  {

    /**
     * No included sub-layouts exist, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids that carry no binding expression to slots 15 to 22 of the array
     * mapBindings fills; slots 0 to 14 hold the views that carry bound tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usage_home, 15);
        sViewsWithIds.put(R.id.descriptionHome, 16);
        sViewsWithIds.put(R.id.usage_home_hp, 17);
        sViewsWithIds.put(R.id.descriptionHome_hp, 18);
        sViewsWithIds.put(R.id.usage_water, 19);
        sViewsWithIds.put(R.id.descriptionWater, 20);
        sViewsWithIds.put(R.id.usage_water_electric, 21);
        sViewsWithIds.put(R.id.descriptionWaterHp, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the stats pressure string; like every mboundView field, the number in its name is its
     * slot in the bindings array.
     */
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView1;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView10;
    /**
     * Row group that is visible only when the type equals "hpcu".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView12;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView13;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView14;
    /**
     * Row group that is visible only when the type is neither "hpcu" nor "hbcu"; it always shares
     * its visibility with mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView3;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView4;
    /**
     * Row group that is visible when the type is "hpcu" or "hbcu", the exact opposite of
     * mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView6;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView9;

    /**
     * mapBindings walks the root and fills a 23-slot array, 15 tagged views plus the 8 id-mapped
     * ones, which the private constructor then unpacks.
     */
    public FragmentHeaterStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because no observable fields are watched. Slots 16, 18, 20,
     * 22, 15, 17, 19 and 21 go to the parent in the order of its constructor parameters, not in
     * ascending order. Each cast throws ClassCastException if the view type at that slot changes.
     */
    private FragmentHeaterStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[16]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[18]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[20]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[22]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[15]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[17]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[19]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same step repeats for every
        // bound slot below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmefen.app.widget.WelmefenTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welmefen.app.widget.WelmefenTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.welmefen.app.widget.WelmefenTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.welmefen.app.widget.WelmefenTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.welmefen.app.widget.WelmefenTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmefen.app.widget.WelmefenTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welmefen.app.widget.WelmefenTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welmefen.app.widget.WelmefenTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.welmefen.app.widget.WelmefenTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welmefen.app.widget.WelmefenTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that later lookups on the root find it.
        setRootTag(root);
        // Runs last so the first pass fills every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
                // 0x4 satisfies both the 0x5 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is unconsumed; executeBindings zeroes the mask, so this
            // turns false right after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic id to its typed setter: 85 goes to setSwType and 82 to setStats, the
        // same ids those setters notify with. Any other id returns false and changes nothing. A
        // value of the wrong type for 85 or 82 throws ClassCastException from the cast.
        if (85 == variableId) {
            setSwType((String) variable);
        }
        else if (82 == variableId) {
            setStats((com.welmefen.app.model.HeaterStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwType(@Nullable String SwType) {
        // The field is written before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads the new value. Listeners are then notified with id 85 and a rebind is
        // scheduled.
        this.mSwType = SwType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setStats(@Nullable com.welmefen.app.model.HeaterStats Stats) {
        // Follows the setSwType pattern with bit 0x2 and id 82. A null value is accepted and
        // leaves every stats-driven text null on the next pass.
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so setters called during the pass set
        // fresh bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hpcuJavaLangStringSwType = false;
        boolean hbcuJavaLangStringSwType = false;
        boolean hpcuOrHbcuSwType = false;
        int mboundView11AndroidVisibility = 0;
        int mboundView2AndroidVisibility = 0;
        int mboundView5AndroidVisibility = 0;
        java.lang.String swType = mSwType;
        com.welmefen.app.model.HeaterStats stats = mStats;
        java.lang.String statsCreated = null;
        java.lang.String statsPressureString = null;
        java.lang.String dateToLocalizedDateStringStatsCreated = null;
        java.lang.Integer hpNumHoursHeater = null;
        java.lang.Float usageGasWater = null;
        java.lang.Integer hpNumHoursWater = null;
        java.lang.Integer numHoursWater = null;
        java.lang.Float electricEnergyHeating = null;
        java.lang.Integer numHoursHeater = null;
        java.lang.Float electricEnergyDHW = null;
        java.lang.Float usageGasHeater = null;
        java.lang.String usageStatIntStringHpNumHoursHeater = null;
        java.lang.String usageStatFloatToIntStringUsageGasWater = null;
        java.lang.String usageStatIntStringHpNumHoursWater = null;
        java.lang.String usageStatIntStringNumHoursWater = null;
        java.lang.String usageStatFloatToIntStringElectricEnergyHeating = null;
        java.lang.String usageStatIntStringNumHoursHeater = null;
        java.lang.String usageStatFloatToIntStringElectricEnergyDHW = null;
        java.lang.String usageStatFloatToIntStringUsageGasHeater = null;

        // Type-dependent work runs when bit 0x1 or 0x4 is set. A null type leaves the "hpcu" test
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (swType != null) {
                    // read swType.equals("hpcu")
                    hpcuJavaLangStringSwType = swType.equals("hpcu");
                }
            // Local bits record the branch taken: 0x10 and 0x40 for "hpcu", 0x8 and 0x20
            // otherwise. Only 0x20 is read later, to decide whether "hbcu" still has to be tested.
            if((dirtyFlags & 0x5L) != 0) {
                if(hpcuJavaLangStringSwType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read (hpcuJavaLangStringSwType) ? (View.VISIBLE) : (View.GONE)
                mboundView11AndroidVisibility = (hpcuJavaLangStringSwType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Stats work runs on bit 0x2 or 0x4. With null stats every getter result below stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (stats != null) {
                    // read stats.getCreated()
                    statsCreated = stats.getCreated();
                    // read stats.getPressureString()
                    statsPressureString = stats.getPressureString();
                    // read stats.getHpNumHoursWater()
                    hpNumHoursWater = stats.getHpNumHoursWater();
                    // read stats.getHpNumHoursHeater()
                    hpNumHoursHeater = stats.getHpNumHoursHeater();
                    // read stats.getUsageGasWater()
                    usageGasWater = stats.getUsageGasWater();
                    // read stats.getNumHoursWater()
                    numHoursWater = stats.getNumHoursWater();
                    // read stats.getElectricEnergyHeating()
                    electricEnergyHeating = stats.getElectricEnergyHeating();
                    // read stats.getNumHoursHeater()
                    numHoursHeater = stats.getNumHoursHeater();
                    // read stats.getElectricEnergyDHW()
                    electricEnergyDHW = stats.getElectricEnergyDHW();
                    // read stats.getUsageGasHeater()
                    usageGasHeater = stats.getUsageGasHeater();
                }


                // read com.welmefen.app.util.DateUtil.dateToLocalizedDateString(statsCreated)
                dateToLocalizedDateStringStatsCreated = com.welmefen.app.util.DateUtil.dateToLocalizedDateString(statsCreated);
                // The date conversion above runs even when stats is null, passing a null created
                // value. The formatting calls here run only with a stats object, so without one
                // each text stays null.
                if (stats != null) {
                    // read stats.getUsageStatIntString(hpNumHoursHeater)
                    usageStatIntStringHpNumHoursHeater = stats.getUsageStatIntString(hpNumHoursHeater);
                    // read stats.getUsageStatFloatToIntString(usageGasWater)
                    usageStatFloatToIntStringUsageGasWater = stats.getUsageStatFloatToIntString(usageGasWater);
                    // read stats.getUsageStatIntString(hpNumHoursWater)
                    usageStatIntStringHpNumHoursWater = stats.getUsageStatIntString(hpNumHoursWater);
                    // read stats.getUsageStatIntString(numHoursWater)
                    usageStatIntStringNumHoursWater = stats.getUsageStatIntString(numHoursWater);
                    // read stats.getUsageStatFloatToIntString(electricEnergyHeating)
                    usageStatFloatToIntStringElectricEnergyHeating = stats.getUsageStatFloatToIntString(electricEnergyHeating);
                    // read stats.getUsageStatIntString(numHoursHeater)
                    usageStatIntStringNumHoursHeater = stats.getUsageStatIntString(numHoursHeater);
                    // read stats.getUsageStatFloatToIntString(electricEnergyDHW)
                    usageStatFloatToIntStringElectricEnergyDHW = stats.getUsageStatFloatToIntString(electricEnergyDHW);
                    // read stats.getUsageStatFloatToIntString(usageGasHeater)
                    usageStatFloatToIntStringUsageGasHeater = stats.getUsageStatFloatToIntString(usageGasHeater);
                }
        }
        // "hbcu" is only checked when swType is not "hpcu"
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only after the "hpcu" test failed, so "hbcu" stays false both for an "hpcu"
            // type and for null.
            if(swType != null) {
                // read swType.equals("hbcu")
                hbcuJavaLangStringSwType = swType.equals("hbcu");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read (hpcuJavaLangStringSwType) ? (true) : (hbcuJavaLangStringSwType)
                hpcuOrHbcuSwType = (hpcuJavaLangStringSwType) ? (true) : (hbcuJavaLangStringSwType);
            if((dirtyFlags & 0x5L) != 0) {
                if(hpcuOrHbcuSwType) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read (hpcuOrHbcuSwType) ? (View.GONE) : (View.VISIBLE)
                mboundView2AndroidVisibility = (hpcuOrHbcuSwType) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (hpcuOrHbcuSwType) ? (View.VISIBLE) : (View.GONE)
                mboundView5AndroidVisibility = (hpcuOrHbcuSwType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked example: type "hbcu" gives hpcu false and hbcu true, so mboundView11, mboundView2
        // and mboundView8 are GONE and mboundView5 is VISIBLE. A null type makes mboundView2 and
        // mboundView8 VISIBLE and the other two GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setVisibility(mboundView11AndroidVisibility);
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
            this.mboundView5.setVisibility(mboundView5AndroidVisibility);
            // Reuses mboundView2's value, so the two groups always show and hide together.
            this.mboundView8.setVisibility(mboundView2AndroidVisibility);
        }
        // Texts are rewritten only when stats changed or a full refresh is pending, so a change to
        // the type alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statsPressureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, usageStatFloatToIntStringUsageGasWater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, usageStatIntStringHpNumHoursWater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, usageStatFloatToIntStringElectricEnergyDHW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dateToLocalizedDateStringStatsCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, usageStatIntStringNumHoursHeater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, usageStatFloatToIntStringUsageGasHeater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, usageStatIntStringHpNumHoursHeater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, usageStatFloatToIntStringElectricEnergyHeating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, usageStatIntStringNumHoursWater);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
