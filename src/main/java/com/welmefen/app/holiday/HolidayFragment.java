/*
 * Shows and edits a heater's holiday mode: an on/off toggle in the toolbar, a start and end
 * date-time, and a target temperature. When the view is built or the viewed heater changes,
 * initForViewingHeater reads the heater from the local database into a HolidaySchedule, binds it
 * to the layout and wires the date, time and plus/minus controls, which write back into that
 * schedule. The toggle, pickers and buttons only change local state; saveSchedule compares it with
 * the heater and sends a holiday request when something differs. That happens when the toggle
 * changes and when the fragment is destroyed. The binding must exist before initForViewingHeater
 * runs, because it writes to the binding throughout.
 */
package com.welmefen.app.holiday;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentHolidayBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.HolidaySchedule;
import com.welmefen.app.model.HolidayScheme;
import com.welmefen.app.model.Thermostat;
import com.welmefen.app.ui.ThermostatTouchListener;
import com.welmefen.app.util.DateUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.WelmefenToolbar;
import com.welmefen.app.widget.ToggleMenuView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

public class HolidayFragment extends BaseFragment {

    /**
     * Layout binding; it holds the isActive, hasFault and isOwner flags and the displayed
     * schedule, and is the state that saveSchedule reads.
     */
    private FragmentHolidayBinding mBinding;
    /**
     * Heater being viewed, loaded by the id in the current-heater preference; saveSchedule
     * compares against it and replaces it with the server's reply.
     */
    private Heater mHeater;
    /**
     * Working schedule filled from the heater, changed by the picker listeners and the toggle, and
     * bound to the layout.
     */
    private HolidaySchedule mSchedule;

    /**
     * Gives touch feedback for the plus and minus buttons; mLongTouchListener forwards its events
     * here.
     */
    private ThermostatTouchListener mPlusMinusTouchListener;
    /**
     * Label of the date picker that is currently expanded, or null when both are collapsed;
     * onFromClicked and onUntilClicked use it to decide whether to open, close or swap pickers.
     */
    private WelmefenTextView mCurrentDate;
    private ToggleMenuView mActiveToggle;

    /**
     * Unit id from the account: 1 selects Celsius limits (5–30) and defaults, and any other value
     * selects Fahrenheit (41–86).
     */
    private int mTemperatureMetricId;

    /**
     * Runs the repeating step while plus or minus is held down.
     */
    private Handler mHandler;

    /**
     * Used when the heater has no stored holiday temperature (zero or less) and when holiday mode
     * is switched on.
     */
    private static final float DEFAULT_CELSIUS = 16f;
    private static final float DEFAULT_FAHRENHEIT = 60f;

    public HolidayFragment(){
        // Required empty public constructor
    }

    public static HolidayFragment newInstance() {
        HolidayFragment fragment = new HolidayFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The unit is read before initForViewingHeater below, which takes its limits and default
        // temperature from it.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        mTemperatureMetricId = account.getTemperatureMetricId();

        mPlusMinusTouchListener = new ThermostatTouchListener(getContext(), true, true, true);
        mHandler = new Handler();

        // binding setup
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_holiday, container, false);
        mBinding.setHandler(this);

        // load current heater
        int heaterId = getPrefs().getCurrentHeaterId();
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(heaterId)).querySingle();
        // Must come after the inflate above, since it fills the binding and wires its views.
        initForViewingHeater();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.menu_item_holiday, WelmefenToolbar.SelectorType.Heater);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_toggle, menu);
        MenuItem item = menu.findItem(R.id.action_toggle);
        mActiveToggle = new ToggleMenuView(getContext());
        item.setActionView(mActiveToggle);
        // The toggle is rebuilt each time the menu is created, so it starts from the binding's
        // current isActive value; onViewingHeaterUpdated invalidates the menu to refresh it.
        mActiveToggle.setChecked(mBinding.getIsActive());
        mActiveToggle.setOnCheckedChangedListener(mActiveListener);

        // A heater with an error gets a dimmed toggle and is forced inactive; mActiveListener also
        // refuses to switch it on.
        if (mBinding.getHasFault()){
            mActiveToggle.setAlpha(0.32f);
            mBinding.setIsActive(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pushes unsaved holiday edits when the fragment goes away; saveSchedule sends nothing if
        // no field changed.
        saveSchedule();
    }

    @Override
    public void setThemeColors(int primaryColor, int primaryColorDark, float density) {
        if (mBinding != null) {
            mBinding.getRoot().setBackgroundColor(primaryColor);
        }
    }

    @Override
    public void onHeaterSelectionChanged(Heater newHeater, Thermostat thermostat) {
        super.onHeaterSelectionChanged(newHeater, thermostat);
        // Clears the shown schedule until onViewingHeaterUpdated rebuilds it for the new heater.
        mBinding.setSchedule(null);
    }

    @Override
    protected void onViewingHeaterUpdated() {
        super.onViewingHeaterUpdated();
        initForViewingHeater();

        if (getActivity() != null) {
            // Recreates the toggle so it reflects the new heater's active and fault state.
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Raises the target by 0.5 while it is below the unit's maximum. For example, 29.5 °C becomes
     * 30, a further press does nothing, and adjustControlsToTemperature then fades the plus
     * button.
     */
    public void onTemperaturePlus() {
        HolidaySchedule schedule = mBinding.getSchedule();
        float max = mTemperatureMetricId == 1 ? 30f : 86f;
        if (schedule.getTemperature() < max) {
            schedule.setTemperature(schedule.getTemperature() + 0.5f);
            mPlusMinusTouchListener.performFeedback(mBinding.plus);
            // Setting the schedule again refreshes the bound temperature text; mSchedule is
            // updated as well so a later save sees the value.
            mBinding.setSchedule(schedule);
            mSchedule.setTemperature(schedule.getTemperature());
        }

        adjustControlsToTemperature(schedule.getTemperature());
    }

    /**
     * Mirror of onTemperaturePlus: lowers the target by 0.5 while it is above 5 °C or 41 °F.
     */
    public void onTemperatureMinus() {
        HolidaySchedule schedule  = mBinding.getSchedule();
        float min = mTemperatureMetricId == 1 ? 5f : 41f;
        if (schedule.getTemperature() > min) {
            schedule.setTemperature(schedule.getTemperature() - 0.5f);
            mPlusMinusTouchListener.performFeedback(mBinding.minus);
            mBinding.setSchedule(schedule);
            mSchedule.setTemperature(schedule.getTemperature());
        }

        adjustControlsToTemperature(schedule.getTemperature());
    }

    /**
     * Toggles the start picker. Tapping the open start label collapses it. Otherwise the start
     * picker opens, the end picker is collapsed first if it was open, the start label turns
     * accent-coloured, and both start pickers are set from the schedule.
     */
    public void onFromClicked() {
        if (!mBinding.getIsOwner()){
            return;
        }
        if (mCurrentDate != null && mCurrentDate == mBinding.dateFrom) {
            mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
            mCurrentDate = null;
            closeDatepicker(mBinding.pickerFromContaimer, mBinding.dividerFrom);
        }
        else {
            if (mCurrentDate == null) {
                openDatepicker(mBinding.pickerFromContaimer, mBinding.dividerFrom);
            } else {
                mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
                closeDatepicker(mBinding.pickerUntilContaimer, mBinding.dividerUntil);
                openDatepicker(mBinding.pickerFromContaimer, mBinding.dividerFrom);
            }
            mCurrentDate = mBinding.dateFrom;
            mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

            // take current date
            int[] date = DateUtil.toYMD(mSchedule.getStartDate());
            // The pickers are loaded from the schedule on every open, so they never show a
            // position left over from an earlier open.
            mBinding.datepickerFrom.updateDate(date[0], date[1], date[2]);

            // set time picker
            setTimePickerTime(mBinding.timepickerFrom, mSchedule.getStartDateCal());
        }
    }

    /**
     * Same as onFromClicked with the roles of the start and end pickers swapped.
     */
    public void onUntilClicked() {
        if (!mBinding.getIsOwner()){
            return;
        }
        if (mCurrentDate != null && mCurrentDate == mBinding.dateUntil) {
            mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
            mCurrentDate = null;
            closeDatepicker(mBinding.pickerUntilContaimer, mBinding.dividerUntil);
        }
        else {
            if (mCurrentDate == null){
                openDatepicker(mBinding.pickerUntilContaimer, mBinding.dividerUntil);
            } else {
                mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
                closeDatepicker(mBinding.pickerFromContaimer, mBinding.dividerFrom);
                openDatepicker(mBinding.pickerUntilContaimer, mBinding.dividerUntil);
            }
            mCurrentDate = mBinding.dateUntil;
            mCurrentDate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

            // take current date
            int[] date = DateUtil.toYMD(mSchedule.getEndDate());
            mBinding.datepickerUntil.updateDate(date[0], date[1], date[2]);

            // set time picker
            setTimePickerTime(mBinding.timepickerUntil, mSchedule.getEndDateCal());
        }
    }

    // Set schedule related UI
    private void initForViewingHeater() {
        // load up the correct heater
        int heaterId = getPrefs().getCurrentHeaterId();
        // Rebuilds all schedule state from the heater whose id is in the preferences, so it also
        // serves when the viewed heater changes.
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(heaterId)).querySingle();

        boolean isCelsius = mTemperatureMetricId == 1;

        // Setup holiday schedule view
        mSchedule = new HolidaySchedule();
        // A stored holiday temperature of zero or less counts as unset and falls back to 16 °C or
        // 60 °F, depending on the unit.
        mSchedule.setTemperature(mHeater.getHolidayTemperature() > 0 ? mHeater.getHolidayTemperature():(isCelsius) ? DEFAULT_CELSIUS : DEFAULT_FAHRENHEIT);
        // The stored timestamps go into the schedule before initDatePicker, which fills defaults
        // only for empty ones and then shows both dates.
        mSchedule.setStartDate(mHeater.getHolidayStartTimestamp());
        mSchedule.setEndDate(mHeater.getHolidayEndTimestamp());
        initDatePicker();
        mBinding.setIsOwner(true);
        mBinding.setHasFault(mHeater.hasError());
        // A heater with a fault is never shown as active, even when its holiday status is on.
        mBinding.setIsActive(mHeater.isHolidayStatus() && !mBinding.getHasFault());
        mBinding.setSchedule(mSchedule);
        // Owners get the long-press listener on both buttons and fades that match the current
        // temperature; otherwise the buttons are dimmed and lose their touch listeners.
        if (mBinding.getIsOwner()) {
            mBinding.minus.setOnTouchListener(mLongTouchListener);
            mBinding.plus.setOnTouchListener(mLongTouchListener);
            adjustControlsToTemperature(mSchedule.getTemperature());
        } else {
            // Not the owner of the heater, disable the controls
            mBinding.minus.setAlpha(0.3f);
            mBinding.plus.setAlpha(0.3f);
            mBinding.minus.setOnTouchListener(null);
            mBinding.plus.setOnTouchListener(null);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  Date Pickers
    ///////////////////////////////////////////////////////////////////////////

    private void initDatePicker(){
        // Set while one date listener moves the other picker, so that the other picker's listener
        // returns early instead of reconciling back.
        final AtomicBoolean isChangeResult = new AtomicBoolean(false);

        // Now: seeds the start picker, is moved one day ahead for the end picker and the default
        // end, and moved back again for the minimum end date.
        final Calendar c = Calendar.getInstance();

        mBinding.datepickerFrom.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {

                if (isChangeResult.get()) {
                    return;
                }

                mBinding.dateFrom.setText(DateUtil.toReadableDateString(year, month, day));

                // take the calendar date
                int[] time = getTimeFromPicker(mBinding.timepickerFrom);
                // The new start keeps the hour and minute currently shown on the start time
                // picker.
                mSchedule.setStartDate(DateUtil.toDateString(year, month, day, time[0], time[1]));

                // check start and end
                Calendar start = mSchedule.getStartDateCal();
                Calendar end = mSchedule.getEndDateCal();

                // When the start is not before the end, the end is moved to exactly one day after
                // the start, taking the start's time. For example, a start on day 10 at 08:00
                // against an end on day 9 at 20:00 gives an end on day 11 at 08:00.
                if (start.compareTo(end) >= 0){
                    isChangeResult.set(true);
                    end.setTime(start.getTime());
                    end.add(Calendar.DATE, 1);
                    // updateDate fires datepickerUntil's listener, which skips its work because of
                    // the flag set above.
                    mBinding.datepickerUntil.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
                    mBinding.dateUntil.setText(DateUtil.toReadableDateString(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)));
                    mSchedule.setEndDate(DateUtil.toDateString(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH),
                            end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE)));
                    isChangeResult.set(false);
                }
            }
        });

        // The minute argument is the 0–3 index of the minute spinner narrowed below, so m * 15
        // turns index 2 into 30 minutes.
        mBinding.timepickerFrom.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int h, int m) {
                Calendar c = mSchedule.getStartDateCal();
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, m * 15);

                mSchedule.setStartDate(DateUtil.toDateString(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
            }
        });

        // With no stored start, the start defaults to now rounded down to a quarter hour, so 14:37
        // becomes 14:30.
        if (TextUtils.isEmpty(mSchedule.getStartDate())){
            int minutes = c.get(Calendar.MINUTE);
            minutes = minutes - minutes % 15;
            mSchedule.setStartDate(DateUtil.toDateString(
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY),
                    minutes
            ));
        }

        // end date is a day later
        c.add(Calendar.DATE, 1);

        // The end picker opens on tomorrow's date.
        mBinding.datepickerUntil.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {

                if (isChangeResult.get()) {
                    return;
                }
                mBinding.dateUntil.setText(DateUtil.toReadableDateString(year, month, day));

                // take the calendar date
                int[] time = getTimeFromPicker(mBinding.timepickerUntil);
                mSchedule.setEndDate(DateUtil.toDateString(year, month, day, time[0], time[1]));

                // check start and end
                Calendar start = mSchedule.getStartDateCal();
                Calendar end = mSchedule.getEndDateCal();

                // Mirror of the start check: an end that is not after the start pulls the start to
                // one day before the end, taking the end's time.
                if (start.compareTo(end) >= 0){
                    isChangeResult.set(true);
                    start.setTime(end.getTime());
                    start.add(Calendar.DATE, -1);
                    mBinding.datepickerFrom.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
                    mBinding.dateFrom.setText(DateUtil.toReadableDateString(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)));
                    mSchedule.setStartDate(DateUtil.toDateString(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                            start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)));
                    isChangeResult.set(false);
                }

            }
        });

        mBinding.timepickerUntil.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int h, int m) {
                Calendar c = mSchedule.getEndDateCal();
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, m * 15);

                mSchedule.setEndDate(DateUtil.toDateString(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
            }
        });

        // The default end is tomorrow at the same rounded time, so 14:37 today gives 14:30
        // tomorrow.
        if (TextUtils.isEmpty(mSchedule.getEndDate())){
            int minutes = c.get(Calendar.MINUTE);
            minutes = minutes - minutes % 15;
            mSchedule.setEndDate(DateUtil.toDateString(
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY),
                    minutes
            ));
        }

        // Set the time picker
        mBinding.timepickerFrom.setIs24HourView(true);
        NumberPicker minutePicker;
        // The TimePicker's internal minute spinner is found by its platform id name and narrowed
        // to four entries shown as 00, 15, 30 and 45, so its value becomes a quarter-hour index.
        minutePicker = (NumberPicker) mBinding.timepickerFrom.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(3);
        minutePicker.setDisplayedValues(new String[]{"00", "15", "30", "45"});
        minutePicker.setValue(0);

        // update if set
        if (!TextUtils.isEmpty(mSchedule.getStartDate())) {
            // The schedule time is loaded only after the narrowing, because setTimePickerTime
            // writes a quarter index that needs the 0–3 range.
            setTimePickerTime(mBinding.timepickerFrom, mSchedule.getStartDateCal());
        }

        mBinding.timepickerUntil.setIs24HourView(true);
        NumberPicker minutePickerUntil = (NumberPicker) mBinding.timepickerUntil.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        minutePickerUntil.setMinValue(0);
        minutePickerUntil.setMaxValue(3);
        minutePickerUntil.setDisplayedValues(new String[]{"00", "15", "30", "45"});
        minutePickerUntil.setValue(0);

        // update if set
        if (!TextUtils.isEmpty(mSchedule.getEndDate())) {
            setTimePickerTime(mBinding.timepickerUntil, mSchedule.getEndDateCal());
        }

        // Blocking descendant focus keeps the spinners' inner text fields from taking focus.
        mBinding.datepickerFrom.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.datepickerUntil.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.timepickerFrom.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.timepickerUntil.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // Show dates
        mBinding.dateFrom.setText(DateUtil.toReadableDateString(mSchedule.getStartDate()));
        mBinding.dateUntil.setText(DateUtil.toReadableDateString(mSchedule.getEndDate()));

        // Limit the until picker to current day
        c.add(Calendar.DATE, -1);
        mBinding.datepickerUntil.setMinDate(c.getTimeInMillis());
    }

    /**
     * Grows the picker from 0 to 200 dp over 150 ms, after a 200 ms delay, by rewriting its
     * LinearLayout height on each frame; the divider shows at once. Non-owners cannot open
     * pickers.
     */
    private void openDatepicker(final ViewGroup picker, View divider) {
        if (!mBinding.getIsOwner()){
            return;
        }

        ValueAnimator anim = ValueAnimator.ofFloat(0, 200f);
        anim.setDuration(150);
        anim.setStartDelay(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
                // The animated value is in dp and is converted on each frame, so the final height
                // is 200 dp on any screen density.
                params.height = (int) DimensionUtil.convertDpToPixel((float) valueAnimator.getAnimatedValue(), getContext());
                picker.setLayoutParams(params);
            }
        });
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of openDatepicker: shrinks the picker to 0 and hides the divider immediately; it has
     * no owner check.
     */
    private void closeDatepicker(final ViewGroup picker, View divider) {
        ValueAnimator anim = ValueAnimator.ofFloat(200f, 0);
        anim.setDuration(150);
        anim.setStartDelay(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
                params.height = (int) DimensionUtil.convertDpToPixel((float) valueAnimator.getAnimatedValue(), getContext());
                picker.setLayoutParams(params);
            }
        });
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        divider.setVisibility(View.GONE);
    }

    /**
     * Copies each field that differs (active flag, temperature, start, end) from the binding onto
     * mHeater. If any field differed, all four are sent together as one HolidayScheme.
     */
    private void saveSchedule() {
        if (!mBinding.getIsOwner()){
            return;
        }

        HolidaySchedule schedule = mBinding.getSchedule();

        boolean changed = false;
        if (mHeater.isHolidayStatus() != mBinding.getIsActive()){
            mHeater.setHolidayStatus(mBinding.getIsActive());
            changed = true;
        }

        if (mHeater.getHolidayTemperature() != schedule.getTemperature()){
            mHeater.setHolidayTemperature(schedule.getTemperature());
            changed = true;
        }

        if (!mHeater.getHolidayStartTimestamp().equals(schedule.getStartDate())) {
            mHeater.setHolidayStartTimestamp(schedule.getStartDate());
            changed = true;
        }

        if (!mHeater.getHolidayEndTimestamp().equals(schedule.getEndDate())){
            mHeater.setHolidayEndTimestamp(schedule.getEndDate());
            changed = true;
        }

        // No request is sent when the UI matches the heater.
        if (!changed){
            return;
        }

        // The scheme is built from mHeater after the copies above, so it carries the edited
        // values.
        HolidayScheme scheme = new HolidayScheme(mHeater.isHolidayStatus(),mHeater.getHolidayStartTimestamp(),mHeater.getHolidayEndTimestamp(),mHeater.getHolidayTemperature());
        getApi().putHoliday(scheme).enqueue(new WelmefenCallback<Heater>() {
            @Override
            public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                // The server's heater replaces the in-memory one and is stored with save(); an
                // empty body leaves mHeater as edited above.
                if (response.isSuccessful()) {
                    Heater heater = response.body();
                    if (heater != null) {
                        mHeater = heater;
                        mHeater.save();
                    }
                } else {
                    // An unsuccessful HTTP status is handled like a network failure and shows the
                    // same error dialog.
                    onWelmefenFailure(call, null);
                }
            }

            @Override
            public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                DialogHelper.showErrorDialog(getContext(), R.string.error_holiday_scheme);
            }
        });
    }

    // Fades the plus/minus buttons depending on whether the temperature limits are reached
    private void adjustControlsToTemperature(float temperature){
        // One 150 ms animator drives up to two fades. A button at its limit goes from alpha 1 to
        // 0.3, and a button back inside the range goes from 0.3 to 1; the alpha checks skip
        // buttons already in their target state.
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1f);
        anim.setDuration(150);

        float maxTemp = mTemperatureMetricId == 1 ? 30f : 86f;

        // At the maximum with plus fully visible, each frame value v gives 0.3 + 0.7 × (1 − v):
        // 1.0 at v = 0, 0.65 at v = 0.5 and 0.3 at v = 1.
        if (temperature >= maxTemp && mBinding.plus.getAlpha() > 0.3f) {
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float alpha = 0.3f + (0.7f * (1f - (float) valueAnimator.getAnimatedValue()));
                    mBinding.plus.setAlpha(alpha);
                }
            });
        }
        else if (temperature < maxTemp && mBinding.plus.getAlpha() < 1f) {
            // The fade-in uses 0.3 + 0.7 × v, so it ends at full alpha.
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float alpha = 0.3f + (0.7f * (float) valueAnimator.getAnimatedValue());
                    mBinding.plus.setAlpha(alpha);
                }
            });
        }

        float minTemp = mTemperatureMetricId == 1 ? 5f : 41f;

        if (temperature <= minTemp && mBinding.minus.getAlpha() > 0.3f) {
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float alpha = 0.3f + (0.7f * (1f - (float) valueAnimator.getAnimatedValue()));
                    mBinding.minus.setAlpha(alpha);
                }
            });
        }
        else if (temperature > minTemp && mBinding.minus.getAlpha() < 1f) {
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float alpha = 0.3f + (0.7f * (float) valueAnimator.getAnimatedValue());
                    mBinding.minus.setAlpha(alpha);
                }
            });
        }

        // The animator is started even when no listener was added, and then changes nothing.
        anim.start();
    }

    // Read hour and minute from the time picker, minutes in 15 minute steps
    private int[] getTimeFromPicker(TimePicker timepicker){
        // Returns {hour, minute}; the minute spinner holds a quarter index, so index 3 yields 45.
        int[] time = new int[2];
        NumberPicker minutePicker = (NumberPicker) timepicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        NumberPicker hourPicker = (NumberPicker) timepicker.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        // The hour spinner's value is used directly as the hour of day, since both pickers are set
        // to 24-hour view.
        time[0] = hourPicker.getValue();
        time[1] = minutePicker.getValue() * 15;
        return time;
    }

    // Set time picker
    private void setTimePickerTime(TimePicker timepicker, Calendar c){
        // Integer division maps any minute onto its quarter, so 40 minutes becomes index 2, shown
        // as 30; the minute spinner must already be narrowed to 0–3.
        NumberPicker minutePicker = (NumberPicker) timepicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        NumberPicker hourPicker = (NumberPicker) timepicker.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        minutePicker.setValue(c.get(Calendar.MINUTE) / 15);
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Handles the toolbar toggle. A faulted heater snaps it back off. Switching on resets the
     * schedule to start at the next quarter hour after now, end one day later at the same time,
     * and use the default temperature. Switching off keeps the dates. Either non-fault path saves
     * at once.
     */
    private ToggleMenuView.CheckedChangedListener mActiveListener = new ToggleMenuView.CheckedChangedListener() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            mBinding.setIsActive(isChecked);
            if (mBinding.getHasFault()){
                mActiveToggle.setChecked(false);
                mBinding.setIsActive(false);
            }
            else {

                if (mBinding.getIsActive()) {
                    // set correct 15 minutes ahead
                    Calendar now = Calendar.getInstance();
                    int minutes = now.get(Calendar.MINUTE);
                    // Rounds up to the next quarter: 14:37 becomes 14:45, and an exact 14:30 also
                    // becomes 14:45.
                    minutes = minutes - minutes % 15 + 15;
                    mSchedule.setStartDate(DateUtil.toDateString(
                            now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH),
                            now.get(Calendar.HOUR_OF_DAY),
                            minutes
                    ));

                    // The end reuses the rounded minute, one day later.
                    now.add(Calendar.DATE, 1);
                    mSchedule.setEndDate(DateUtil.toDateString(
                            now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH),
                            now.get(Calendar.HOUR_OF_DAY),
                            minutes
                    ));

                    mSchedule.setTemperature(mTemperatureMetricId == 1 ? DEFAULT_CELSIUS : DEFAULT_FAHRENHEIT);
                    // Setting the schedule again refreshes the bound temperature; the date labels
                    // are not bound, so they are set by hand below.
                    mBinding.setSchedule(mSchedule);
                    mBinding.dateFrom.setText(DateUtil.toReadableDateString(mSchedule.getStartDate()));
                    mBinding.dateUntil.setText(DateUtil.toReadableDateString(mSchedule.getEndDate()));
                }

                saveSchedule();
            }
        }
    };

    /**
     * Repeats a step while plus or minus is held: one step on press, then one every 200 ms after a
     * first 200 ms wait, until release or cancel.
     */
    private View.OnTouchListener mLongTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            int action = event.getAction();

            int DELAY = 200;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mPlusMinusTouchListener.onTouch(v, event);

                    if (v.equals(mBinding.minus)) {
                        onTemperatureMinus();
                    } else if (v.equals(mBinding.plus)) {
                        onTemperaturePlus();
                    }

                    // Clears any repeat still queued from an earlier press before scheduling a new
                    // one.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            // The runnable reposts itself before it steps, which keeps the
                            // repetition going.
                            mHandler.postDelayed(this, DELAY);

                            mPlusMinusTouchListener.onTouch(v, event);

                            if (v.equals(mBinding.minus)) {
                                onTemperatureMinus();
                            } else if (v.equals(mBinding.plus)) {
                                onTemperaturePlus();
                            }
                        }
                    }, DELAY);

                    // Consuming ACTION_DOWN makes the view receive the later UP or CANCEL that
                    // stops the repeat.
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Removes every pending callback on mHandler, which ends the repeat.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
            }
            // Other events, and release or cancel after the repeat is stopped, go to the feedback
            // listener, whose result is returned.
            return mPlusMinusTouchListener.onTouch(v, event);
        }
    };

    boolean swtype = false;

}
