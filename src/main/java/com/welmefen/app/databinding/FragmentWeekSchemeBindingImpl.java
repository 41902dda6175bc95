/*
 * Binds a week-scheme screen layout to twelve variables. It holds the views found in the inflated
 * layout and records each variable change as one bit in a dirty mask. On the rebind pass it
 * recomputes and applies only the view properties whose inputs changed. Setters store a value, set
 * their bit and request a rebind; executeBindings then takes and clears the mask, derives
 * visibilities, texts, colors, weights and margins from the stored values, and pushes them to the
 * views. Three click listeners send taps through _internalCallbackOnClick to the handler fragment,
 * so taps do nothing until a handler is set.
 */
package com.welmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.app.R;

/**
 * Implements the click-callback Listener so that the three listener objects built in the
 * constructor can call back into this instance with their source id.
 */
public class FragmentWeekSchemeBindingImpl extends FragmentWeekSchemeBinding implements com.welmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to resolve views that belong to this layout
        // itself.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 36 to 48 hold views reached
        // by id rather than through a binding expression, and the private constructor reads them
        // from exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 36);
        sViewsWithIds.put(R.id.days_container, 37);
        sViewsWithIds.put(R.id.scroller, 38);
        sViewsWithIds.put(R.id.labels, 39);
        sViewsWithIds.put(R.id.handle_top, 40);
        sViewsWithIds.put(R.id.handle_drag, 41);
        sViewsWithIds.put(R.id.handle_bottom, 42);
        sViewsWithIds.put(R.id.editor_days, 43);
        sViewsWithIds.put(R.id.temperature_list, 44);
        sViewsWithIds.put(R.id.preheat_close, 45);
        sViewsWithIds.put(R.id.drag_gradient, 46);
        sViewsWithIds.put(R.id.time_indicator_label, 47);
        sViewsWithIds.put(R.id.time_indicator, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array; for example
     * mboundView30 is bindings[30], the view that receives the banner text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView23;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final com.welmefen.app.widget.WelmefenTextView mboundView30;
    @NonNull
    private final com.welmefen.app.widget.GradientView mboundView32;
    @NonNull
    private final android.widget.FrameLayout mboundView33;
    @NonNull
    private final android.widget.ImageButton mboundView34;
    @NonNull
    private final com.welmefen.app.widget.WelmefenButton mboundView35;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Listener with source id 2, attached to mboundView34; _internalCallbackOnClick turns it into
     * handler.onAddClicked.
     */
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Listener with source id 3, attached to mboundView35 and routed to handler.onSaveClicked.
     */
    private final android.view.View.OnClickListener mCallback51;
    // dirty flags, one bit per variable plus one for the initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 49-entry array, slots 0 to 48, using the id
     * table above; the private constructor then takes every view out of that array.
     */
    public FragmentWeekSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views the superclass exposes to super, keeps the rest in the mboundView fields,
     * clears their tags, wires the three click listeners and finally calls invalidateAll so the
     * first pass binds everything.
     */
    private FragmentWeekSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor, and each cast must
        // match the view actually found in that slot, otherwise construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.welmefen.app.widget.GradientView) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[20]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[16]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[21]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[22]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[19]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[17]
            , (com.welmefen.app.weekscheme.EditorDayView) bindings[18]
            , (android.widget.ImageView) bindings[42]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[14]
            , (com.welmefen.app.widget.WelmefenButton) bindings[31]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[7]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[3]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[8]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[9]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[6]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[4]
            , (com.welmefen.app.weekscheme.DaySchemeView) bindings[5]
            , (com.welmefen.app.widget.LockableScrollView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[24]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[48]
            , (com.welmefen.app.widget.WelmefenTextView) bindings[47]
            );
        // Clearing the tag of every bound view after mapBindings means only the root ends up
        // tagged, by setRootTag below.
        this.blurredHolidayView.setTag(null);
        this.editor.setTag(null);
        this.editorFriday.setTag(null);
        this.editorMonday.setTag(null);
        this.editorSaturday.setTag(null);
        this.editorSunday.setTag(null);
        this.editorThursday.setTag(null);
        this.editorTuesday.setTag(null);
        this.editorWednesday.setTag(null);
        this.handleBottomText.setTag(null);
        this.handleTopText.setTag(null);
        this.holidayButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.welmefen.app.widget.WelmefenTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.welmefen.app.widget.WelmefenTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.welmefen.app.widget.WelmefenTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (com.welmefen.app.widget.GradientView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.FrameLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageButton) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.welmefen.app.widget.WelmefenButton) bindings[35];
        this.mboundView35.setTag(null);
        this.preheatNotification.setTag(null);
        this.schemeFriday.setTag(null);
        this.schemeMonday.setTag(null);
        this.schemeSaturday.setTag(null);
        this.schemeSunday.setTag(null);
        this.schemeThursday.setTag(null);
        this.schemeTuesday.setTag(null);
        this.schemeWednesday.setTag(null);
        this.temperatures.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.welmefen.app.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 3 are the cases of the switch in _internalCallbackOnClick; the id, not
        // which listener object fired, decides which handler method runs.
        mCallback50 = new com.welmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.welmefen.app.generated.callback.OnClickListener(this, 3);
        // Must come after the views and listeners are assigned, because the pass it requests reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending variable bits. Nothing is lost, because
        // every mask tested in executeBindings includes 0x1000, so every compute and apply block
        // runs on a full binding.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x1000 left by the constructor before the first pass, means the
     * views still lag the stored values; executeBindings resets the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for an unknown id without
     * touching any state. For the int and boolean variables the Object is unboxed by a cast, so a
     * null or wrongly typed value throws rather than being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setEditingScheme((com.welmefen.app.model.WeekScheme) variable);
        }
        else if (15 == variableId) {
            setCurrentDayOfWeek((int) variable);
        }
        else if (59 == variableId) {
            setIsPreheatAvailable((boolean) variable);
        }
        else if (33 == variableId) {
            setHandler((com.welmefen.app.weekscheme.WeekSchemeFragment) variable);
        }
        else if (54 == variableId) {
            setIsInEditMode((boolean) variable);
        }
        else if (55 == variableId) {
            setIsInHolidayMode((boolean) variable);
        }
        else if (79 == variableId) {
            setShowPreheatNotification((boolean) variable);
        }
        else if (44 == variableId) {
            setIsActive((boolean) variable);
        }
        else if (20 == variableId) {
            setCurrentTimeOfDay((int) variable);
        }
        else if (60 == variableId) {
            setIsPreheatEnabled((boolean) variable);
        }
        else if (34 == variableId) {
            setHasFault((boolean) variable);
        }
        else if (18 == variableId) {
            setCurrentScheme((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own bit under the lock, then
     * notify the property id and request a rebind. The bits run from 0x1 for editingScheme to
     * 0x800 for currentScheme.
     */
    @Override
    public void setEditingScheme(@Nullable com.welmefen.app.model.WeekScheme EditingScheme) {
        this.mEditingScheme = EditingScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCurrentDayOfWeek(int CurrentDayOfWeek) {
        this.mCurrentDayOfWeek = CurrentDayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsPreheatAvailable(boolean IsPreheatAvailable) {
        this.mIsPreheatAvailable = IsPreheatAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask tested by executeBindings, so changing the handler updates no view;
     * the new handler is only read when a click arrives.
     */
    @Override
    public void setHandler(@Nullable com.welmefen.app.weekscheme.WeekSchemeFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsInEditMode(boolean IsInEditMode) {
        this.mIsInEditMode = IsInEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsInHolidayMode(boolean IsInHolidayMode) {
        this.mIsInHolidayMode = IsInHolidayMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowPreheatNotification(boolean ShowPreheatNotification) {
        this.mShowPreheatNotification = ShowPreheatNotification;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsActive(boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCurrentTimeOfDay(int CurrentTimeOfDay) {
        this.mCurrentTimeOfDay = CurrentTimeOfDay;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsPreheatEnabled(boolean IsPreheatEnabled) {
        this.mIsPreheatEnabled = IsPreheatEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setHasFault(boolean HasFault) {
        this.mHasFault = HasFault;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCurrentScheme(@Nullable java.lang.String CurrentScheme) {
        this.mCurrentScheme = CurrentScheme;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases. It first computes each derived value whose inputs are dirty, then
     * applies the values to views. Each block is guarded by a mask that joins 0x1000 with the bits
     * of its inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is read and cleared under the lock, a setter that runs during the pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets both phases work from one consistent set of values.
        com.welmefen.app.model.WeekScheme editingScheme = mEditingScheme;
        int currentDayOfWeek = mCurrentDayOfWeek;
        boolean isPreheatAvailable = mIsPreheatAvailable;
        boolean isInEditMode = mIsInEditMode;
        boolean isInHolidayMode = mIsInHolidayMode;
        boolean showPreheatNotification = mShowPreheatNotification;
        boolean isActive = mIsActive;
        int currentTimeOfDay = mCurrentTimeOfDay;
        boolean isPreheatEnabled = mIsPreheatEnabled;
        boolean hasFault = mHasFault;
        java.lang.String currentScheme = mCurrentScheme;

        java.lang.String editingSchemeGetEndTimeString = null;
        com.welmefen.app.model.HeaterSchemePreset editingSchemeGetPreset = null;
        java.lang.String editingSchemeGetStartTimeString = null;
        int editingSchemeGetPresetColorInt = 0;
        int daySchemeViewLeftInWeight = 0;
        int daySchemeViewRightWeight = 0;
        int editModeVisibility = 0;
        int viewModeVisibility = 0;
        int holidayButtonVisibility = 0;
        boolean holidayButtonEnabled = false;
        int bannerVisibility = 0;
        int bannerCoveredVisibility = 0;
        java.lang.String bannerText = null;
        int activeOverlayVisibility = 0;
        int timeIndicatorVisibility = 0;
        int timeIndicatorMarginTop = 0;
        java.lang.String preheatStateText = null;
        int preheatNotificationVisibility = 0;

        // Mask 0x1001 means editingScheme changed or a full binding. A null scheme leaves both
        // time strings null and the color 0. A scheme with a null preset also gives color 0. These
        // values are still applied to the editors and the handle labels.
        if ((dirtyFlags & 0x1001L) != 0) {

                if (editingScheme != null) {
                    // read editingScheme.endTimeString
                    editingSchemeGetEndTimeString = editingScheme.getEndTimeString();
                    // read editingScheme.getPreset(getRoot().getContext())
                    editingSchemeGetPreset = editingScheme.getPreset(getRoot().getContext());
                    // read editingScheme.startTimeString
                    editingSchemeGetStartTimeString = editingScheme.getStartTimeString();
                }


                if (editingSchemeGetPreset != null) {
                    // read editingScheme.getPreset(getRoot().getContext()).getColorInt(getRoot().getContext())
                    editingSchemeGetPresetColorInt = editingSchemeGetPreset.getColorInt(getRoot().getContext());
                }
        }
        // The two weights always sum to 14 and move by 2 per day. For currentDayOfWeek 2 the left
        // view gets 2*2+1 = 5 and the right view gets 13-4 = 9. Day 0 gives 1 and 13, and day 6
        // gives 13 and 1.
        if ((dirtyFlags & 0x1002L) != 0) {

                // read currentDayOfWeek * 2 + 1
                daySchemeViewLeftInWeight = (currentDayOfWeek * 2) + 1;
                // read 13 - currentDayOfWeek * 2
                daySchemeViewRightWeight = 13 - (currentDayOfWeek * 2);
        }
        // The edit and view visibilities are always opposite, so exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x1010L) != 0) {

                // read isInEditMode ? View.VISIBLE : View.GONE
                editModeVisibility = ((isInEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isInEditMode ? View.VISIBLE : View.GONE
                viewModeVisibility = ((!isInEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1420 covers holiday mode (0x20) and fault (0x400). The banner shows when either
        // flag is true, and bannerCoveredVisibility is always its exact opposite.
        if ((dirtyFlags & 0x1420L) != 0) {

                // read isInHolidayMode || hasFault
                boolean isInHolidayModeOrHasFault = isInHolidayMode || hasFault;
                bannerVisibility = ((isInHolidayModeOrHasFault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bannerCoveredVisibility = ((isInHolidayModeOrHasFault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read !hasFault && isInHolidayMode
                holidayButtonEnabled = !hasFault && isInHolidayMode;

                // read isInHolidayMode ? View.VISIBLE : View.GONE
                holidayButtonVisibility = ((isInHolidayMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Text priority is fault, then holiday, then inactive. With both hasFault and
                // isInHolidayMode true, the fault text shows. The holiday button stays visible
                // because its visibility depends only on holiday mode, but it is disabled because
                // enabling needs !hasFault.
                if (hasFault) {
                    bannerText = mboundView30.getResources().getString(R.string.weekscheme_fault_error);
                }
                else if (isInHolidayMode) {
                    bannerText = mboundView30.getResources().getString(R.string.weekscheme_holiday);
                }
                else {
                    // Reached only when neither flag is set, and in that case the banner is GONE,
                    // so this text lands on a hidden view.
                    bannerText = mboundView30.getResources().getString(R.string.weekscheme_inactive);
                }
        }
        // 0x1090 is isActive or edit mode. The overlay shows only for a scheme that is inactive
        // and not being edited; edit mode hides it even when the scheme is inactive.
        if ((dirtyFlags & 0x1090L) != 0) {

                // read isActive || isInEditMode ? View.GONE : View.VISIBLE
                activeOverlayVisibility = ((isActive || isInEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only currentTimeOfDay feeds the indicator's top margin, offset by 3; for example 600
        // gives 603.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read currentTimeOfDay + 3
                timeIndicatorMarginTop = currentTimeOfDay + 3;
        }
        // The preheat label depends only on isPreheatEnabled (bit 0x200), choosing between the on
        // and off strings.
        if ((dirtyFlags & 0x1200L) != 0) {

            if (isPreheatEnabled) {
                    preheatStateText = mboundView27.getResources().getString(R.string.settings_thermostat_preheating_on_text);
            }
            else {
                    preheatStateText = mboundView27.getResources().getString(R.string.settings_thermostat_preheating_off_text);
            }
        }
        // 0x1430 joins edit mode, holiday mode and fault, and any one of them hides the time
        // indicator.
        if ((dirtyFlags & 0x1430L) != 0) {

                // read isInEditMode || isInHolidayMode || hasFault ? View.GONE : View.VISIBLE
                timeIndicatorVisibility = ((isInEditMode || isInHolidayMode || hasFault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1054 covers edit mode, preheat availability and showPreheatNotification. All three
        // must be true for the notification to show, so leaving edit mode hides it even if the
        // other two stay true.
        if ((dirtyFlags & 0x1054L) != 0) {

                // read isInEditMode && isPreheatAvailable && showPreheatNotification ? View.VISIBLE : View.GONE
                preheatNotificationVisibility = ((isInEditMode && isPreheatAvailable && showPreheatNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each apply block runs only when the block that computed its values also ran in this
        // pass, so no view ever receives a default 0 or null that was not computed.
        if ((dirtyFlags & 0x1420L) != 0) {

            this.blurredHolidayView.setVisibility(bannerVisibility);
            com.welmefen.app.databinding.DataBindingAdapters.setEnabled(this.holidayButton, holidayButtonEnabled);
            this.mboundView29.setVisibility(bannerVisibility);
            this.mboundView30.setVisibility(bannerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, bannerText);
            // mboundView32 and mboundView33 are shown exactly when the banner views are hidden.
            this.mboundView32.setVisibility(bannerCoveredVisibility);
            this.mboundView33.setVisibility(bannerCoveredVisibility);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            // Edit mode shows the editor, mboundView2, mboundView25, mboundView35 and the
            // temperature list. It hides mboundView23, which carries the current scheme name, and
            // mboundView34. The seven day scheme views also receive the edit flag.
            this.editor.setVisibility(editModeVisibility);
            this.mboundView2.setVisibility(editModeVisibility);
            this.mboundView23.setVisibility(viewModeVisibility);
            this.mboundView25.setVisibility(editModeVisibility);
            this.mboundView34.setVisibility(viewModeVisibility);
            this.mboundView35.setVisibility(editModeVisibility);
            this.schemeFriday.setEditing(isInEditMode);
            this.schemeMonday.setEditing(isInEditMode);
            this.schemeSaturday.setEditing(isInEditMode);
            this.schemeSunday.setEditing(isInEditMode);
            this.schemeThursday.setEditing(isInEditMode);
            this.schemeTuesday.setEditing(isInEditMode);
            this.schemeWednesday.setEditing(isInEditMode);
            this.temperatures.setVisibility(editModeVisibility);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // All seven editor days get the same color: the editing scheme's preset color, or 0
            // when there is no scheme or no preset.
            this.editorFriday.setColor(editingSchemeGetPresetColorInt);
            this.editorMonday.setColor(editingSchemeGetPresetColorInt);
            this.editorSaturday.setColor(editingSchemeGetPresetColorInt);
            this.editorSunday.setColor(editingSchemeGetPresetColorInt);
            this.editorThursday.setColor(editingSchemeGetPresetColorInt);
            this.editorTuesday.setColor(editingSchemeGetPresetColorInt);
            this.editorWednesday.setColor(editingSchemeGetPresetColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleBottomText, editingSchemeGetEndTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleTopText, editingSchemeGetStartTimeString);
        }
        // Runs only on a full binding. The click listeners and each scheme view's fixed day index
        // depend on no variable, so they are set once; Monday is 0 through Sunday 6.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.holidayButton.setOnClickListener(mCallback49);
            this.mboundView34.setOnClickListener(mCallback50);
            this.mboundView35.setOnClickListener(mCallback51);
            this.schemeFriday.setDayOfWeek(4);
            this.schemeMonday.setDayOfWeek(0);
            this.schemeSaturday.setDayOfWeek(5);
            this.schemeSunday.setDayOfWeek(6);
            this.schemeThursday.setDayOfWeek(3);
            this.schemeTuesday.setDayOfWeek(1);
            this.schemeWednesday.setDayOfWeek(2);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // Guarded by 0x1020 only. A change to the fault flag alone reruns the 0x1420 block but
            // leaves the button's visibility alone, since that visibility ignores the fault flag.
            this.holidayButton.setVisibility(holidayButtonVisibility);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            this.mboundView1.setVisibility(activeOverlayVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Margin and visibility of mboundView10 sit in separate blocks because they depend on
            // different bits: 0x100 for the margin and 0x430 for the visibility.
            com.welmefen.app.databinding.DataBindingAdapters.setLayoutMarginTop(this.mboundView10, timeIndicatorMarginTop);
        }
        if ((dirtyFlags & 0x1430L) != 0) {

            this.mboundView10.setVisibility(timeIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // The two views receive the complementary weights computed from currentDayOfWeek, so
            // their combined weight stays 14.
            com.welmefen.app.databinding.DataBindingAdapters.setLayoutWeight(this.mboundView11, daySchemeViewLeftInWeight);
            com.welmefen.app.databinding.DataBindingAdapters.setLayoutWeight(this.mboundView12, daySchemeViewRightWeight);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // currentScheme goes to the label straight from the variable, with no derived value,
            // and a null is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, currentScheme);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, preheatStateText);
        }
        if ((dirtyFlags & 0x1054L) != 0) {

            // Applied together with the 0x1054 computation, so the notification changes whenever
            // edit mode, availability or the show flag changes.
            this.preheatNotification.setVisibility(preheatNotificationVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each listener in the constructor: 1 is the holiday button, 2
        // is mboundView34 and 3 is mboundView35. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welmefen.app.weekscheme.WeekSchemeFragment handler = mHandler;
                // The handler is read once into a local, so a setHandler call between the check
                // and the call cannot swap it. With no handler set, the click is dropped.
                if (handler != null) {
                    handler.onHolidayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welmefen.app.weekscheme.WeekSchemeFragment handler = mHandler;
                if (handler != null) {
                    handler.onAddClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welmefen.app.weekscheme.WeekSchemeFragment handler = mHandler;
                if (handler != null) {
                    handler.onSaveClicked();
                }
                break;
            }
        }
    }
}
