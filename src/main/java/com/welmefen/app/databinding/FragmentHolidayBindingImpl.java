/*
 * Keeps the holiday screen's views in step with five bound values: a fault flag, an active flag, a
 * handler, a schedule and an owner flag. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, works out
 * the info text, the two sections' visibility and the temperature, and writes only the views whose
 * inputs changed. The four click listeners are attached on the full refresh that the constructor
 * triggers, and every click goes through _internalCallbackOnClick to the current handler.
 * mDirtyFlags is the shared state and is read and written under the object's lock.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

/**
 * Bit 0x20 in mDirtyFlags stands for a full refresh: invalidateAll sets it, and every mask tested
 * in executeBindings includes it, so a full refresh rewrites all bound views.
 */
public class FragmentHolidayBindingImpl extends FragmentHolidayBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ten view ids to slots 9 to 18 of the bindings array that mapBindings fills; sIncludes
     * stays null, so no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minus, 9);
        sViewsWithIds.put(R.id.plus, 10);
        sViewsWithIds.put(R.id.dividerFrom, 11);
        sViewsWithIds.put(R.id.picker_from_contaimer, 12);
        sViewsWithIds.put(R.id.datepicker_from, 13);
        sViewsWithIds.put(R.id.timepicker_from, 14);
        sViewsWithIds.put(R.id.picker_until_contaimer, 15);
        sViewsWithIds.put(R.id.datepicker_until, 16);
        sViewsWithIds.put(R.id.timepicker_until, 17);
        sViewsWithIds.put(R.id.dividerUntil, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout fromSection;
    @NonNull
    private final android.widget.LinearLayout untilSection;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener untilContainerClickListener;
    @Nullable
    private final android.view.View.OnClickListener fromContainerClickListener;
    @Nullable
    private final android.view.View.OnClickListener untilClickListener;
    @Nullable
    private final android.view.View.OnClickListener dateFromClickListener;

    public FragmentHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 to 8 hold the views read through their binding tags, and 9 to 18 come
        // from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slots to the base class in its parameter order; the 0 means this binding
        // tracks no observable fields.
        super(bindingComponent, root, 0
            , (com.welmefen.app.widget.WelmefenTextView) bindings[6]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[8]
            , (android.widget.DatePicker) bindings[13]
            , (android.widget.DatePicker) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.welmefen.app.widget.TemperatureTextView) bindings[3]
            , (android.widget.TimePicker) bindings[14]
            , (android.widget.TimePicker) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            );
        // With the views mapped, their binding tags are cleared, and setRootTag then tags the root
        // with this binding.
        this.dateFrom.setTag(null);
        this.dateUntil.setTag(null);
        this.fromContainer.setTag(null);
        this.info.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fromSection = (android.widget.LinearLayout) bindings[2];
        this.fromSection.setTag(null);
        this.untilSection = (android.widget.LinearLayout) bindings[4];
        this.untilSection.setTag(null);
        this.temperature.setTag(null);
        this.untilContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.untilContainerClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        this.fromContainerClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        this.untilClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 4);
        this.dateFromClickListener = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        // Runs after every field is set, so the first executeBindings finds the views and
        // listeners in place and writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending bits are replaced by 0x20; because every
                // mask covers 0x20, no pending update is lost.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the matching setter and returns false for an id it does not
        // know, changing nothing. The three boolean variables are unboxed, so they must not be
        // null.
        if (34 == variableId) {
            setHasFault((boolean) variable);
        }
        else if (44 == variableId) {
            setIsActive((boolean) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.holiday.HolidayFragment) variable);
        }
        else if (74 == variableId) {
            setSchedule((com.welmefen.app.model.HolidaySchedule) variable);
        }
        else if (58 == variableId) {
            setIsOwner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasFault(boolean HasFault) {
        // The field is written before the dirty bit is raised, so a pass that sees the bit reads
        // the new value. notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mHasFault = HasFault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsActive(boolean IsActive) {
        // Bit 0x2 feeds both the info text (mask 0x33) and the two sections' visibility (mask
        // 0x22).
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.welmefen.app.holiday.HolidayFragment Handler) {
        // Bit 0x4 appears in no mask in executeBindings. Clicks read mHandler at the moment they
        // happen, so a new handler takes effect without a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setSchedule(@Nullable com.welmefen.app.model.HolidaySchedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsOwner(boolean IsOwner) {
        // Bit 0x10 affects only the info text, through mask 0x33.
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // raises its bit for the next pass and the update is not lost. The fields are then
            // read once into locals.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasFault = mHasFault;
        boolean isActive = mIsActive;
        com.welmefen.app.holiday.HolidayFragment handler = mHandler;
        com.welmefen.app.model.HolidaySchedule schedule = mSchedule;
        boolean isOwner = mIsOwner;
        float scheduleTemperature = 0;
        int isActiveViewVisibleViewGone = 0;
        java.lang.String isOwnerHolidayInfoInactive = null;
        java.lang.String isOwnerHolidayInfo = null;
        java.lang.String isActiveHolidayInfo = null;
        java.lang.String hasFaultHolidayFaultIsActiveHolidayInfo = null;

        // Mask 0x33 covers hasFault, isActive, isOwner or a full refresh, which are the inputs of
        // the info text. When there is no fault, bit 0x400 marks that the text must be built from
        // isActive and isOwner.
        if ((dirtyFlags & 0x33L) != 0) {
            if(hasFault) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Mask 0x22 covers isActive or a full refresh. It sets the sections' visibility to VISIBLE
        // when active and GONE otherwise.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read isActive ? View.VISIBLE : View.GONE
            isActiveViewVisibleViewGone = ((isActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 covers schedule or a full refresh; with a null schedule the temperature stays
        // 0.
        if ((dirtyFlags & 0x28L) != 0) {
                if (schedule != null) {
                    // read schedule.getTemperature()
                    scheduleTemperature = schedule.getTemperature();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Repeats the isActive branch for passes where only hasFault or isOwner changed. In
            // that case 0x400 is set but the 0x22 block above was skipped, and 0x200 or 0x100
            // still has to choose between the active and the inactive wording.
            if(isActive) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if(isOwner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(isOwner) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // read isOwner ? @string/holiday_info_inactive : @string/holiday_info_inactive_guest
            isOwnerHolidayInfoInactive = info.getResources().getString(isOwner ? R.string.holiday_info_inactive : R.string.holiday_info_inactive_guest);
        }
        // Example: with hasFault false, isActive true, isOwner false and only setIsOwner pending,
        // the flags are 0x10. Mask 0x33 sets 0x400 and the repeat block sets 0x200, so
        // holiday_info_guest is read and shown in info. The visibility and temperature blocks are
        // skipped.
        if ((dirtyFlags & 0x200L) != 0) {
            // read isOwner ? @string/holiday_info : @string/holiday_info_guest
            isOwnerHolidayInfo = info.getResources().getString(isOwner ? R.string.holiday_info : R.string.holiday_info_guest);
        }
        // Reached only without a fault; picks the active or inactive wording worked out just
        // above.
        if ((dirtyFlags & 0x400L) != 0) {
            // read isActive ? (isOwner ? @string/holiday_info : @string/holiday_info_guest) : (isOwner ? @string/holiday_info_inactive : @string/holiday_info_inactive_guest)
            isActiveHolidayInfo = ((isActive) ? (isOwnerHolidayInfo) : (isOwnerHolidayInfoInactive));
        }
        // A fault replaces the other wording with holiday_fault, so while hasFault is true,
        // isActive and isOwner do not change the text.
        if ((dirtyFlags & 0x33L) != 0) {
            // read hasFault ? @string/holiday_fault : (isActive ? ... : ...)
            hasFaultHolidayFaultIsActiveHolidayInfo = ((hasFault) ? (info.getResources().getString(R.string.holiday_fault)) : (isActiveHolidayInfo));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh. They are final fields, so later
            // passes need not attach them again.
            this.dateFrom.setOnClickListener(dateFromClickListener);
            this.dateUntil.setOnClickListener(untilClickListener);
            this.fromContainer.setOnClickListener(fromContainerClickListener);
            this.untilContainer.setOnClickListener(untilContainerClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, hasFaultHolidayFaultIsActiveHolidayInfo);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Both sections take one visibility value, so they are shown or hidden together.
            this.fromSection.setVisibility(isActiveViewVisibleViewGone);
            this.untilSection.setVisibility(isActiveViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The temperature is boxed with Float.valueOf and passed to the temperature view's
            // setText; a null schedule passes 0.
            this.temperature.setText(java.lang.Float.valueOf(scheduleTemperature));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.welmefen.app.holiday.HolidayFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is copied to a local first, so the null check and the call see the same object
        // even if setHandler runs in between. With no handler the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The container and the date view on each side lead to the same handler method: ids 1
            // and 2 call onFromClicked, and ids 3 and 4 call onUntilClicked.
            switch(sourceId) {
                case 1: {
                    handler.onFromClicked();
                    break;
                }
                case 2: {
                    handler.onFromClicked();
                    break;
                }
                case 3: {
                    handler.onUntilClicked();
                    break;
                }
                case 4: {
                    handler.onUntilClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasFault
        flag 1 (0x2L): isActive
        flag 2 (0x4L): handler
        flag 3 (0x8L): schedule
        flag 4 (0x10L): isOwner
        flag 5 (0x20L): null
        flag 6 (0x40L): isOwner ? @string/holiday_info_inactive : @string/holiday_info_inactive_guest
        flag 7 (0x80L): isOwner ? @string/holiday_info_inactive : @string/holiday_info_inactive_guest
        flag 8 (0x100L): isActive ? (isOwner ? ...) : (isOwner ? ...)
        flag 9 (0x200L): isActive ? (isOwner ? ...) : (isOwner ? ...)
        flag 10 (0x400L): hasFault ? @string/holiday_fault : (isActive ? ... : ...)
        flag 11 (0x800L): hasFault ? @string/holiday_fault : (isActive ? ... : ...)
        flag 12 (0x1000L): isActive ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isActive ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isOwner ? @string/holiday_info : @string/holiday_info_guest
        flag 15 (0x8000L): isOwner ? @string/holiday_info : @string/holiday_info_guest
    flag mapping end*/
}
