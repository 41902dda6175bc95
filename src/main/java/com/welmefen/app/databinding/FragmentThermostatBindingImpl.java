/*
 * Concrete binding for the thermostat layout. Each of the seven setters stores its value, sets its
 * own dirty bit, notifies property observers and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches. Bit 0x80 is set
 * only by invalidateAll, which the constructor calls, and every mask includes it, so the first
 * pass fills every view and attaches both click listeners. Clicks on the holiday and service
 * buttons reach _internalCallbackOnClick through two OnClickListener objects, which pass them on
 * to the handler fragment.
 */
package com.welmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmefen.app.R;
import com.welmefen.app.generated.callback.OnClickListener;

/**
 * Binds the thermostat screen: the room temperature is shown unless the setpoint is being shown,
 * a fault replaces the status line and brings up the service button, and the holiday button is
 * shown while a holiday is active.
 */
public class FragmentThermostatBindingImpl extends FragmentThermostatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo, slot 7, is found by its id. Slots 0 to 6 are the views the constructor untags,
        // with slot 0 being the container.
        sViewsWithIds.put(R.id.logo, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentThermostatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one for each view passed to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.welmefen.app.widget.WelmefenButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.welmefen.app.widget.WelmefenButton) bindings[6]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[1]
            , (com.welmefen.app.widget.TemperatureTextView) bindings[3]
            , (com.welmefen.app.widget.TemperatureTextView) bindings[2]
            , (com.welmefen.app.widget.ThermostatControlView) bindings[4]
            );
        this.container.setTag(null);
        this.holidayButton.setTag(null);
        this.serviceButton.setTag(null);
        this.status.setTag(null);
        this.temperatureLargeHeater.setTag(null);
        this.temperatureLargeRoom.setTag(null);
        this.thermostat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the listeners are built, because the pass it schedules attaches them under
        // bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Each id routes to the setter that reports the same id through notifyPropertyChanged. An
        // unknown id returns false.
        if (73 == variableId) {
            setRoomTemperature((java.lang.Float) variable);
        }
        else if (39 == variableId) {
            // Casting to the primitive type unboxes the Float or Boolean the caller passed.
            setHeaterTemperature((float) variable);
        }
        else if (78 == variableId) {
            setShowHeaterTemp((boolean) variable);
        }
        else if (19 == variableId) {
            setCurrentStatus((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setCurrentFault((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsHolidayActive((boolean) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.thermostat.ThermostatFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomTemperature(@Nullable Float RoomTemperature) {
        this.mRoomTemperature = RoomTemperature;
        synchronized(this) {
            // OR-ing keeps the bits that other setters set since the last pass. If several setters
            // are called before the pass runs, all their changes are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setHeaterTemperature(float HeaterTemperature) {
        this.mHeaterTemperature = HeaterTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowHeaterTemp(boolean ShowHeaterTemp) {
        this.mShowHeaterTemp = ShowHeaterTemp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCurrentStatus(@Nullable String CurrentStatus) {
        this.mCurrentStatus = CurrentStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCurrentFault(@Nullable String CurrentFault) {
        this.mCurrentFault = CurrentFault;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsHolidayActive(boolean IsHolidayActive) {
        this.mIsHolidayActive = IsHolidayActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welmefen.app.thermostat.ThermostatFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x40, so a new handler updates no view. Clicks read
            // mHandler at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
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
            // Copying and clearing under one lock means a setter called while this pass runs
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float roomTemperature = mRoomTemperature;
        float heaterTemperature = mHeaterTemperature;
        boolean showHeaterTemp = mShowHeaterTemp;
        java.lang.String currentStatus = mCurrentStatus;
        java.lang.String currentFault = mCurrentFault;
        boolean isHolidayActive = mIsHolidayActive;

        // 0x81 is the room bit plus the full-rebind bit. Every test below follows the same
        // pattern, so after invalidateAll all of them pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.temperatureLargeRoom.setText(roomTemperature);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.temperatureLargeHeater.setText(java.lang.Float.valueOf(heaterTemperature));
            // The heater value feeds both the large readout and the control view, so both change
            // under one bit.
            this.thermostat.setCurrentHeaterTemperature(heaterTemperature);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // read showHeaterTemp ? View.VISIBLE : View.INVISIBLE, and the reverse for the room
            this.temperatureLargeHeater.setVisibility(showHeaterTemp ? View.VISIBLE : View.INVISIBLE);
            this.temperatureLargeRoom.setVisibility(showHeaterTemp ? View.INVISIBLE : View.VISIBLE);
        }
        // 0x98 combines status 0x8, fault 0x10 and 0x80, because the shown text depends on both
        // strings. While a fault is set, a new status changes nothing visible. Setting the fault
        // back to null sets 0x10 and makes the status reappear.
        if ((dirtyFlags & 0x98L) != 0) {

            // read currentFault != null ? currentFault : currentStatus
            TextViewBindingAdapter.setText(this.status, currentFault != null ? currentFault : currentStatus);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // GONE gives up the button's space. The two temperature views use INVISIBLE instead,
            // so they keep their space while swapped.
            this.serviceButton.setVisibility(currentFault != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.holidayButton.setVisibility(isHolidayActive ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Tested under 0x80 alone, so the listeners are attached once per full rebind and
            // later setter calls never reattach them.
            this.holidayButton.setOnClickListener(mCallback1);
            this.serviceButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welmefen.app.thermostat.ThermostatFragment handler = mHandler;
        // With no handler set, a click is ignored.
        if (handler != null) {
            if (sourceId == 1) {
                handler.onHolidayClicked();
            }
            else {
                handler.onServiceClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomTemperature
        flag 1 (0x2L): heaterTemperature
        flag 2 (0x4L): showHeaterTemp
        flag 3 (0x8L): currentStatus
        flag 4 (0x10L): currentFault
        flag 5 (0x20L): isHolidayActive
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
