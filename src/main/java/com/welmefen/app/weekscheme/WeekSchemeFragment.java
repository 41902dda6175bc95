/*
 * Shows a heater's weekly heating schedule as seven day columns on a scrollable 24-hour grid. The
 * user can switch the schedule on or off and add, move, resize, edit or delete scheduled blocks.
 * The fragment loads heater state from the API and the local database, and runs a minute timer
 * that places the current-time marker and the "now" line. Taps on day columns go to the inner
 * Editor, which owns edit mode: it takes the edited schemes out of WeekSchemeManager, drives the
 * drag handles on a 48dp-per-hour scale, and on save writes new copies back or on cancel restores
 * the originals. A static field lets a paused Editor survive a trip to the temperatures screen and
 * resume when the view is rebuilt.
 */
package com.welmefen.app.weekscheme;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.BaseActivity;
import com.welmefen.app.BaseFragment;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentWeekSchemeBinding;
import com.welmefen.app.holiday.HolidayFragment;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.ExtraInfo;
import com.welmefen.app.model.ExtraInfo_Table;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStatus;
import com.welmefen.app.model.HeaterStatusRequest;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.temperatures.TemperaturesFragment;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DateUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.WelmefenToolbar;
import com.welmefen.app.widget.ToggleMenuView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekSchemeFragment extends BaseFragment implements DaySchemeView.OnSchemeClickListener {

    private FragmentWeekSchemeBinding mBinding;
    /**
     * Switch placed in the toolbar by onCreateOptionsMenu. A new one replaces it each time the
     * menu is rebuilt, and the heater callback and mActiveListener update it directly.
     */
    private ToggleMenuView mActiveToggle;
    private Handler mHandler;
    /**
     * Editor used by this view: a fresh one, or the paused one taken from sPausedEditor in
     * onCreateView.
     */
    private Editor mEditor;
    /**
     * Static so it outlives the view while the temperatures screen is shown. pauseEditMode stores
     * the editor here and resumeEditMode clears it once edit mode is restored.
     */
    private static Editor sPausedEditor;

    /**
     * Temperature unit id read from the account row. startLiveTime prints "C" when it is 1 and "F"
     * for any other value.
     */
    private int mTemperatureMetricId;
    private Heater mHeater;


    /**
     * Handles the toolbar switch optimistically: the binding and the switch change at once, the
     * PATCH request follows, and the failure branch reverses every change it made.
     */
    private ToggleMenuView.CheckedChangedListener mActiveListener = new ToggleMenuView.CheckedChangedListener() {
        @Override
        public void onCheckedChanged(boolean isChecked) {
            // Read fresh from the database on each toggle, so the holiday check uses the last
            // stored heater row.
            Heater currentHeater = SQLite.select()
                    .from(Heater.class)
                    .where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId()))
                    .querySingle();

            // Switching on is refused while holiday mode or a fault is active: the switch is
            // forced back off and no request is sent. Switching off always goes through.
            if (isChecked && (currentHeater.isHolidayActive() || mBinding.getHasFault())) {
                mActiveToggle.setChecked(false);
                return;
            }

            // The switch is set from the binding rather than from isChecked, so both always show
            // the same value.
            mBinding.setIsActive(isChecked);
            mActiveToggle.setChecked(mBinding.getIsActive());

            // Recomputed right away because the "now" text only shows a preset as followed while
            // the binding is active.
            startLiveTime();
            // Status id 7 is sent when enabling and 1 when disabling. loadHeaterAndPresets reads 7
            // back as the active state, so the two must stay in step.
            getApi().patchHeaterStatus(currentHeater.getId(), new HeaterStatusRequest(isChecked ? 7 : 1, getPrefs().getCurrentThermostatId())).enqueue(new WelmefenCallback<Heater>() {
                @Override
                public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                    // The returned heater overwrites the stored row. The preference is updated so
                    // loadCachedWeekSchemeStatus shows the new state on the next view build.
                    response.body().save();
                    Preferences.getInstance(getContext()).setWeekSchemeEnabled(isChecked);
                }

                @Override
                public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                    // Reverses the optimistic change: binding, switch and stored preference all go
                    // back to the opposite of the requested state. The error dialog then names
                    // which direction failed.
                    mBinding.setIsActive(!isChecked);
                    mActiveToggle.setChecked(mBinding.getIsActive());
                    Preferences.getInstance(getContext()).setWeekSchemeEnabled(!isChecked);
                    startLiveTime();

                    DialogHelper.showErrorDialog(getContext(), isChecked ? R.string.error_week_scheme_active : R.string.error_week_scheme_inactive);
                }
            });
        }
    };

    public static WeekSchemeFragment newInstance() {
        return new WeekSchemeFragment();
    }

    /**
     * Order matters here. The handler must exist before loadHeaterAndPresets and startLiveTime
     * post to it. The edit flag must be set before buildTimeLabels picks a label style. The editor
     * is created after the day columns have their click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        Account account = SQLite.select()
                .from(Account.class)
                .where(Account_Table.mId.eq(getPrefs().getAccountId()))
                .querySingle();
        // Read once per view build, so a unit change made elsewhere only shows after the view is
        // recreated.
        mTemperatureMetricId = account.getTemperatureMetricId();

        // Called for its side effect of creating or fetching the shared manager before
        // startLiveTime and the Editor use it.
        WeekSchemeManager.getInstance(getContext());

        //Inflate binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_week_scheme, container, false);
        mBinding.setHandler(this);

        //Init binding state
        mBinding.setIsActive(true);
        mBinding.setIsInEditMode(false);

        //Wire up preheat notification
        mBinding.preheatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.setShowPreheatNotification(false);
            }
        });

        //Init live time updater
        mHandler = new Handler();
        // Starts the heater request and the minute timer. Both write into the binding, so they run
        // after it has been inflated and its initial flags are set.
        loadHeaterAndPresets();
        startLiveTime();

        //Redraw scheme graphic
        buildTimeLabels();

        //Detect clicks
        mBinding.schemeMonday.setOnSchemeClickListener(this);
        mBinding.schemeTuesday.setOnSchemeClickListener(this);
        mBinding.schemeWednesday.setOnSchemeClickListener(this);
        mBinding.schemeThursday.setOnSchemeClickListener(this);
        mBinding.schemeFriday.setOnSchemeClickListener(this);
        mBinding.schemeSaturday.setOnSchemeClickListener(this);
        mBinding.schemeSunday.setOnSchemeClickListener(this);

        // A paused editor exists only when the user left edit mode for the temperatures screen.
        // Resuming it restores the edited block, the selected days and the scroll position instead
        // of starting fresh.
        if (sPausedEditor != null) {
            mEditor = sPausedEditor;
            sPausedEditor.resumeEditMode();
        } else {
            mEditor = new Editor();
        }

        // This is our root view
        mBinding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Sets the time offset to its own value so the binding applies it again after each
                // layout pass, placing the time marker with the new sizes.
                mBinding.setCurrentTimeOfDay(mBinding.getCurrentTimeOfDay());
            }
        });

        //Setup initial scheme state
        loadCachedWeekSchemeStatus(); // setup early, but load again after api call

        // Delayed 100ms so the scroller has been laid out and its hit rect holds real values. The
        // current time is placed a fifth of the way down the visible area. Example: hit-rect
        // bottom 1500px, 14:00 is 672dp, which is 1344px at density 2, so the scroll becomes 1344
        // - 300 = 1044px.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                // The fragment may have been detached during the delay; then nothing is scrolled.
                if (context == null)
                    return;

                Rect scrollBounds = new Rect();
                mBinding.scroller.getHitRect(scrollBounds);
                int bottomOfScreen = scrollBounds.bottom;
                int bottomOfTimeBar = bottomOfScreen / 5;
                int scrollTo = (int) DimensionUtil.convertDpToPixel(mBinding.getCurrentTimeOfDay(), context);

                // Only auto-scrolls from the top, so a position already restored by a resumed
                // editor is kept.
                if (mBinding.scroller.getScrollY() == 0) {
                    mBinding.scroller.scrollTo(
                            0,
                            scrollTo - bottomOfTimeBar);
                }
            }
        }, 100);

        // Setup blurred holiday view
        setupBlurredHolidayModeView();

        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.menu_item_weekscheme, WelmefenToolbar.SelectorType.Thermostat);
    }

    /**
     * Points the holiday overlay's blur at the fragment's own root view, clearing each frame with
     * the window's background drawable, with a blur radius of 6.
     */
    void setupBlurredHolidayModeView() {
        final View decorView = getActivity().getWindow().getDecorView();

        final ViewGroup rootView = (ViewGroup) mBinding.getRoot();
        final Drawable windowBackground = decorView.getBackground();

        mBinding.blurredHolidayView.setupWith(rootView, new RenderScriptBlur(getContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(6f);
    }

    @Override
    public boolean onBackPressed() {
        // In edit mode, back discards the edit and is consumed. cancel puts the removed original
        // schemes back into the manager, then endEditMode restores the normal screen.
        if (mBinding.getIsInEditMode()) {
            mEditor.cancel();
            mEditor.endEditMode();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // View mode gets the enable switch. Edit mode gets only a delete action, and only for a
        // scheme that already exists (id not 0). The invalidateOptionsMenu calls elsewhere rebuild
        // this whenever the mode or the heater changes.
        if (!mBinding.getIsInEditMode()) {
            inflater.inflate(R.menu.menu_toggle, menu);

            // A new switch is created per rebuild and assigned to mActiveToggle inline, so later
            // callbacks target the one currently shown.
            menu.findItem(R.id.action_toggle).setActionView(mActiveToggle = new ToggleMenuView(getContext()));
            mActiveToggle.setChecked(mBinding.getIsActive());
            // Holiday or fault forces the switch off and dims it to 32% opacity. mActiveListener
            // also rejects turning it on in these states.
            if (mBinding.getIsInHolidayMode() || mBinding.getHasFault()) {
                mActiveToggle.setChecked(false);
                mActiveToggle.setAlpha(0.32f);
            }
            mActiveToggle.setOnCheckedChangedListener(mActiveListener);
        } else {
            if (mBinding.getEditingScheme().getId() != 0) {
                inflater.inflate(R.menu.menu_delete, menu);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            onDeleteClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setThemeColors(int primaryColor, int primaryDarkColor, float appBarElevation) {
        // May run before onCreateView has inflated the binding, hence the null check.
        if (mBinding != null) {
            mBinding.getRoot().setBackgroundColor(primaryColor);
        }
    }

    @Override
    public void onSchemeClicked(WeekScheme scheme) {
        HeaterSchemePreset preset = scheme.getPreset(getContext());
        // Only blocks with a preset other than StandBy open the editor. A tap while already
        // editing is ignored, so the current edit is not replaced.
        if (preset != null && preset.getType() != HeaterSchemePreset.Type.StandBy && !mBinding.getIsInEditMode()) {
            mEditor.startEditMode(scheme);
        }
    }

    @Override
    protected void onViewingHeaterUpdated() {
        super.onViewingHeaterUpdated();
        // A different heater was selected: its state and schemes are reloaded, and the menu is
        // rebuilt so the switch shows the new heater's state.
        loadHeaterAndPresets();
        redrawSchemes();

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void loadCachedWeekSchemeStatus() {
        // Shows the last stored enabled flag until loadHeaterAndPresets replaces it with the
        // server value.
        boolean isWeekSchemeEnabled = Preferences.getInstance(getActivity()).isWeekSchemeEnabled();
        mBinding.setIsActive(isWeekSchemeEnabled);
    }

    public void onAddClicked() {
        // The same button closes the editor when edit mode is on, calling endEditMode directly,
        // without save or cancel.
        if (mBinding.getIsInEditMode()) {
            mEditor.endEditMode();
        } else {
            // A new scheme has id 0, which startEditMode and onCreateOptionsMenu use to tell it
            // apart from a stored one. It starts and ends on today's day index and uses the first
            // editable preset. startEditMode gives it its times.
            WeekScheme scheme = new WeekScheme();
            HeaterSchemePreset preset = (HeaterSchemePreset) PresetManager.getInstance(getContext()).getAllEditablePresets().get(0);
            scheme.setStartDayOfWeek(mBinding.getCurrentDayOfWeek());
            scheme.setEndDayOfWeek(mBinding.getCurrentDayOfWeek());
            scheme.setHeaterSchemePresetId(preset.getId());
            scheme.setPreset(preset);

            // The heater id comes from the stored heater row matching the current-heater
            // preference.
            scheme.setHeaterId(((Heater) SQLite.select()
                    .from(Heater.class)
                    .where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId()))
                    .querySingle()).getId());

            mEditor.startEditMode(scheme);
        }
    }

    /**
     * save must run before endEditMode, because endEditMode clears the editing scheme that save
     * copies from.
     */
    public void onSaveClicked() {
        mEditor.save();
        mEditor.endEditMode();
    }

    /**
     * The originals were already removed from the manager when editing began, so delete only
     * persists that removal before the editor closes.
     */
    public void onDeleteClicked() {
        mEditor.delete();
        mEditor.endEditMode();
    }

    /**
     * Opens the holiday screen on the back stack.
     */
    public void onHolidayClicked() {
        HolidayFragment fragment = HolidayFragment.newInstance();
        addFragment(fragment, true);
    }

    /**
     * Get heater data to check if we should dim our controls for error messages
     */
    private void loadHeaterAndPresets() {
        // Fetches all heaters to refresh the enabled, holiday, fault and preheat flags. Only the
        // heater whose id matches the current-heater preference is used, and processing stops
        // after it. A failed or empty response leaves the binding as it was, apart from hiding the
        // loader.
        Loader.show();

        // Captured before the request, so the preheat branch uses the thermostat that was selected
        // when loading began.
        int thermostatId = Preferences.getInstance(getActivity()).getCurrentThermostatId();

        // Get the heater statuses
        getApi().getAllHeaters().enqueue(new Callback<HeaterListResponse>() {
            @Override
            public void onResponse(Call<HeaterListResponse> call, Response<HeaterListResponse> response) {
                Loader.hide();

                if (!response.isSuccessful())
                    return;

                HeaterListResponse data = response.body();
                // A missing body or an empty list leaves every flag unchanged.
                if (data != null && data.getHeaters().size() != 0) {
                    for (Heater heater : data.getHeaters()) {
                        if (heater.getId() != getPrefs().getCurrentHeaterId())
                            continue;

                        // Active only when the status id is 7 and no holiday is running. During a
                        // holiday the switch is also disabled outright.
                        mBinding.setIsActive(heater.getHeaterStatusId() == 7 && !heater.isHolidayActive());
                        mActiveToggle.setChecked(mBinding.getIsActive());
                        mActiveToggle.setEnabled(!heater.isHolidayActive());
                        mBinding.setIsInHolidayMode(heater.isHolidayActive());
                        mBinding.setHasFault(heater.hasError());

                        Gateway gateway = heater.parseGateway().getGateway();
                        // With no gateway, or a gateway without preheat support, both preheat
                        // flags are cleared. The method then returns before the thermostat switch
                        // below.
                        if (gateway == null || !gateway.isPreheatAvailable()) {
                            // Preheat is not available for this gateway
                            mBinding.setIsActive(heater.getHeaterStatusId() == 7 && !heater.isHolidayActive());
                            mBinding.setIsPreheatAvailable(false);
                            mBinding.setShowPreheatNotification(false);
                            return;
                        }
                        mBinding.setIsPreheatAvailable(true);
                        mBinding.setShowPreheatNotification(true);

                        // Thermostat 0 reads the primary adaptive-schedule flag and 1 the
                        // secondary. Any other id leaves the preheat-enabled flag as it was.
                        switch (thermostatId) {
                            case 0:
                                mBinding.setIsPreheatEnabled(heater.isAdaptiveSchedulePrimary());
                                break;
                            case 1:
                                mBinding.setIsPreheatEnabled(heater.isAdaptiveScheduleSecondary());
                                break;
                        }

                        return;
                    }
                }
            }

            @Override
            public void onFailure(Call<HeaterListResponse> call, Throwable t) {
                // A network failure only hides the loader; the cached flags stay on screen.
                Loader.hide();
            }
        });
    }

    /**
     * Create and add hour labels
     */
    private void buildTimeLabels() {
        // Edit mode marks every hour (24 markers), view mode every second hour (12 labels).
        int spacing = mBinding.getIsInEditMode() ? 1 : 2;
        mBinding.labels.removeAllViews();
        for (int i = 0; i < 24; i+= spacing) {
            // Each hour is 48dp tall, matching calculateDpOffsetForTime, and each label is lifted
            // 4dp above its hour line. Example: hour 6 gives 6 * 48 - 4 = 284dp.
            float offset = DimensionUtil.convertDpToPixel(i * 48f - 4f, getContext());
            mBinding.labels.addView(createLabel(i, (int) offset));
        }
    }

    /**
     * Creates an hour label, e.g. 15:00
     * @param hour          The hour
     * @param topMargin     The top margin offset in pixels, same height as day schemes.
     * @return                  A view for hour label
     */
    private View createLabel(int hour, int topMargin) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        // Edit mode uses a circle image instead of text. It has an end margin of -18dp, sits 8dp
        // lower and is drawn at alpha 82 out of 255.
        if (mBinding.getIsInEditMode()) {
            params.setMarginEnd((int) DimensionUtil.convertDpToPixel(-18f, getContext()));
            params.topMargin += (int) DimensionUtil.convertDpToPixel(8f, getContext());
            final ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.editor_circle);
            imageView.setLayoutParams(params);
            imageView.setImageAlpha(82);
            return imageView;
        } else {
            WelmefenTextView label = new WelmefenTextView(getContext());
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
            label.setTextSize(12);

            Heater heater = SQLite.select()
                    .from(Heater.class)
                    .where(Heater_Table.mId.eq(Preferences.getInstance(getContext()).getCurrentHeaterId()))
                    .querySingle();

            // The hour is formatted in the gateway's stored timezone when its ExtraInfo row has
            // one. A missing heater, ExtraInfo row or zone falls back to the DateUtil overload
            // without a zone.
            String zoneId = null;
            if (heater != null) {
                ExtraInfo extraInfo = SQLite.select().from(ExtraInfo.class).where(ExtraInfo_Table.mId.eq(heater.getGatewayId())).querySingle();
                if (extraInfo != null) {
                    zoneId = extraInfo.getTimezone();
                }
            }

            if (zoneId != null) {
                label.setText(DateUtil.getTimeString(TimeZone.getTimeZone(zoneId), hour, 0));
            } else {
                label.setText(DateUtil.getTimeString(hour, 0));
            }
            label.setLayoutParams(params);
            label.setGravity(Gravity.END);
            return label;
        }
    }

    /**
     * Updates the current time every minute.
     */
    private void startLiveTime() {
        // Runs once now and then re-posts itself every minute on mHandler. The loop ends when the
        // fragment has no context or is detached, because that early return skips the re-post.
        // Each call to startLiveTime posts another such runnable.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null || isDetached())
                    return;

                Calendar c = Calendar.getInstance();
                // Monday as first day matches the 0 = Monday day index used by the day columns and
                // the editor.
                c.setFirstDayOfWeek(Calendar.MONDAY);

                Heater heater = SQLite.select()
                        .from(Heater.class)
                        .where(Heater_Table.mId.eq(Preferences.getInstance(getContext()).getCurrentHeaterId()))
                        .querySingle();
                if (heater != null) {
                    ExtraInfo extraInfo = SQLite.select().from(ExtraInfo.class).where(ExtraInfo_Table.mId.eq(heater.getGatewayId())).querySingle();
                    if (extraInfo != null) {
                        String zoneId = extraInfo.getTimezone();
                        // A null or empty zone id leaves the device's default zone in place.
                        if (zoneId != null && zoneId.length() > 0) {
                            c.setTimeZone(TimeZone.getTimeZone(zoneId));
                        }
                    }
                }

                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                // Example: Sunday is 1 and gives (1 + 5) % 7 = 6; Monday is 2 and gives 0.
                int day = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; //Calendar starts from sunday

                mBinding.setCurrentDayOfWeek(day);
                // Example: 14:30 gives 14 * 48 + 24 = 696dp for the time marker.
                mBinding.setCurrentTimeOfDay(calculateDpOffsetForTime(hour, minute));

                // get current scheme
                WeekScheme currentScheme = WeekSchemeManager.getInstance(getContext()).getSchemeForTimeAndDay(hour * 60 + minute, day);

                // Takes the first stored status row, with no filter.
                HeaterStatus currentHeaterStatus = SQLite.select()
                        .from(HeaterStatus.class)
                        .querySingle();

                // The "now" line is only updated when a scheme covers the current minute and a
                // status with temperatures is stored; otherwise the previous text stays.
                if (currentScheme != null && currentHeaterStatus != null && currentHeaterStatus.getTemperatures() != null) {
                    // detect and mark overrides from week-schema
                    HeaterSchemePreset preset = currentScheme.getPreset(getContext());
                    boolean isOverrideByUserRequest = true; // No preset or preset does not match

                    // The preset counts as followed only when the heater temperature equals the
                    // preset default exactly and the schedule is switched on. In every other case
                    // the line shows the manual label with the heater's own value, formatted to
                    // one decimal.
                    if (preset != null && currentHeaterStatus.getTemperatures() != null &&
                            currentHeaterStatus.getTemperatures().getHeater() == preset.getDefaultValue() && mBinding.getIsActive()) {
                        isOverrideByUserRequest = false;
                    }


                    // if this device is not in sync with the temperature-setting in the current scheme
                    // display to the user that they are overriding the scheduled temperature
                    mBinding.setCurrentScheme(
                            getString(R.string.weekscheme_now,
                                    isOverrideByUserRequest ?
                                            getString(R.string.thermostat_manual) :
                                            preset.getName(getContext()),
                                    String.format("%.1f", isOverrideByUserRequest ?
                                            currentHeaterStatus.getTemperatures().getHeater() :
                                            preset.getDefaultValue()),
                                    ((mTemperatureMetricId == 1) ? "c" : "f").toUpperCase()
                            )
                    );
                }

                try {
                    // The guard at the top of run decides whether this next run continues the
                    // loop.
                    mHandler.postDelayed(this, 60000); //Repeat every minute
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Request each DaySchemeView to redraw itself.
     */
    private void redrawSchemes() {
        mBinding.schemeMonday.redraw();
        mBinding.schemeTuesday.redraw();
        mBinding.schemeWednesday.redraw();
        mBinding.schemeThursday.redraw();
        mBinding.schemeFriday.redraw();
        mBinding.schemeSaturday.redraw();
        mBinding.schemeSunday.redraw();
    }

    /**
     * Example: 12:00 = 12 * 48dp = 576dp
     */
    private int calculateDpOffsetForTime(int hour, int minute) {
        // Minutes scale at 0.8dp each (48dp / 60), truncated to whole dp. Example: 08:07 gives 384
        // + (int) 5.6 = 389dp. The editor uses the inverse, 1.25 minutes per dp.
        return hour * 48 + (int) (minute * 0.8f);
    }

    /**
     * Owns one edit session: the schemes taken out of the manager, the block being dragged, and
     * the handle touch state. It lives as long as the fragment's view, or longer while parked in
     * sPausedEditor.
     */
    private class Editor implements View.OnTouchListener, PresetAdapter.PresetClickListener, WeekSchemeManager.ErrorCallback {

        /**
         * Raw screen Y of the last applied touch. Each MOVE turns the difference from it into
         * minutes, so it is set on DOWN and after every applied move.
         */
        private float mLastTouchY;
        private float mScrollLastTouchY;
        private float mScrollY;

        /**
         * Hour the snapped edge was last seen on during a drag, or -1 between drags.
         */
        private int mLastHourTicked;

        /**
         * Runs the auto-scroll loops. removeCallbacksAndMessages(null) on it stops any of them.
         */
        private Handler mScrollHandler = new Handler();
        private WeekSchemeManager mManager;
        private PresetAdapter mAdapter;

        /**
         * End time, in minutes, of the last saved block, used as the start of the next new block.
         * -1 means none, and the start is then taken from the scroll position.
         */
        private int mLastEditedSchemeEndTime;
        /**
         * Original schemes removed from the manager while an existing block is edited. cancel
         * re-adds them, save and delete drop them, and onSchemesNotAdded uses them to restore the
         * old state. Empty for a new scheme; null after endEditMode.
         */
        private List<WeekScheme> mTempSchemes;
        private PausedState mPausedState;

        private SoundPool mSoundPool;
        private int mSoundPoolSoundId;

        /**
         * Scrolls the preset list to a target item at 100ms per inch. Example: at 480 dpi each
         * pixel takes 100 / 480, about 0.21ms. SNAP_TO_END lines the target up with the end of the
         * horizontal list.
         */
        private RecyclerView.SmoothScroller mSmoothScroller = new LinearSmoothScroller(getContext()) {
            private final float MILLISECONDS_PER_INCH = 100f;

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ((LinearLayoutManager)mBinding.temperatureList.getLayoutManager()).computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_END;
            }
        };

        /**
         * Refreshes the manager before editing starts and loads the tick sound into a pool of up
         * to five streams.
         */
        private Editor() {
            mManager = WeekSchemeManager.getInstance(getContext());
            mManager.refresh(getContext());
            mLastHourTicked = -1;
            mLastEditedSchemeEndTime = -1;
            mTempSchemes = new ArrayList<>();

            initTemperaturesList();

            //SoundPool for ticks
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            mSoundPoolSoundId = mSoundPool.load(getContext(), R.raw.tick, 1);
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // The text beside each resize handle acts as part of that handle. Returning true keeps
            // the rest of the gesture coming to this listener; any other view keeps its default
            // handling.
            if (v.equals(mBinding.handleTop) || v.equals(mBinding.handleTopText)) {
                topHandleTouchEvent(e);
                return true;
            } else if (v.equals(mBinding.handleBottom) || v.equals(mBinding.handleBottomText)) {
                bottomHandleTouchEvent(e);
                return true;
            } else if (v.equals(mBinding.handleDrag)) {
                dragHandleTouchEvent(e);
                return true;
            }

            return false;
        }

        @Override
        public void onEditClicked() {
            // Parks this editor before opening the temperatures screen, so onCreateView resumes it
            // when the view is rebuilt.
            pauseEditMode();

            TemperaturesFragment fragment = TemperaturesFragment.newInstance();
            addFragment(fragment, true);
        }

        @Override
        public void onPresetSelected(HeaterSchemePreset preset) {
            // The same scheme object is set again so the binding refreshes; only its preset id
            // changes.
            WeekScheme updatedScheme = mBinding.getEditingScheme();
            updatedScheme.setHeaterSchemePresetId(preset.getId());
            mBinding.setEditingScheme(updatedScheme);
        }

        @Override
        public void onSchemesNotAdded(List<WeekScheme> schemes) {
            String dayString;
            // Builds the day list for the message: one day gives its name, several are joined with
            // commas and the last pair with the localized "and". Example with two days: the second
            // is preceded by " and ", since the iterator has nothing after it.
            if (schemes.size() == 1) {
                dayString = getString(WeekSchemeConstants.DAY_NAMES.get(schemes.get(0).getStartDayOfWeek()));
            } else {
                dayString = "";
                for (Iterator<WeekScheme> iterator = schemes.iterator(); iterator.hasNext(); ) {
                    WeekScheme scheme = iterator.next();
                    if (dayString.length() > 0) {
                        dayString += (iterator.hasNext() ? ", " : " " + getString(R.string.weekscheme_and) + " ");
                    }
                    dayString += getString(WeekSchemeConstants.DAY_NAMES.get(scheme.getStartDayOfWeek()));
                }
            }

            String msg;
            // When an existing block was being edited, the schemes now matching the first rejected
            // one are removed and the originals are added back, so the old schedule returns. A new
            // block only reports the add failure.
            if (mTempSchemes.size() > 0) {
                //Try reverting the schemes to what they used to be
                List<WeekScheme> matches = mManager.getMatchingSchemes(schemes.get(0));
                for (WeekScheme match : matches) {
                    mManager.removeScheme(getContext(), match);
                }
                mManager.addAll(mTempSchemes, this);

                msg = getString(R.string.weekscheme_edit_error, dayString);
            } else {
                msg = getString(R.string.weekscheme_add_error, dayString);
            }

            new AlertDialog.Builder(getContext())
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();
        }

        private void initTemperaturesList() {
            // Called from the constructor and again from resumeEditMode, each time with a new
            // adapter and a new horizontal layout manager.
            mAdapter = new PresetAdapter(getContext(), this);
            mBinding.temperatureList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.temperatureList.setAdapter(mAdapter);
        }

        /**
         * Enters Edit mode
         * @param selectedScheme    The scheme to be edited.
         */
        private void startEditMode(WeekScheme selectedScheme) {
            // Set first, because the adapter, updateBounds, the menu and the touch handlers all
            // read the editing scheme from the binding.
            mBinding.setEditingScheme(selectedScheme);
            mAdapter.setSelectedPreset(selectedScheme.getPreset(getContext()));
            // Cleared so a new block never inherits originals from an earlier edit. The edit
            // branch below fills it.
            mTempSchemes = new ArrayList<>();

            // set the handle listeners
            mBinding.handleTop.setOnTouchListener(this);
            mBinding.handleTopText.setOnTouchListener(this);
            mBinding.handleBottom.setOnTouchListener(this);
            mBinding.handleBottomText.setOnTouchListener(this);
            mBinding.handleDrag.setOnTouchListener(this);

            // Must be set before buildTimeLabels and invalidateOptionsMenu, which both branch on
            // it.
            mBinding.setIsInEditMode(true);

            // Replace the left side hour labels with edit mode labels
            buildTimeLabels();

            List<WeekScheme> editingSchemes;
            // Id 0 marks a block not yet stored. Such a block gets a default two-hour slot and is
            // skipped by the removal loop below.
            if (selectedScheme.getId() == 0) {
                // this is a new scheme
                editingSchemes = new ArrayList<>();
                editingSchemes.add(selectedScheme);

                int nextActiveStartTime = mLastEditedSchemeEndTime;

                // With no previous block, the start is taken from the point a fifth of the way
                // down the visible area. Example: hit-rect bottom 1500px, scroll 600px, density 2:
                // 300 + 600 = 900px = 450dp. Times 1.25 that is 562 minutes; 562 / 15 = 37.47
                // rounds to 37, so the start is 555 minutes, 09:15.
                if (nextActiveStartTime == -1) {
                    // default new segment to the upper fifth of the visible part of the table
                    Rect bounds = new Rect();
                    mBinding.scroller.getHitRect(bounds);
                    int screenBottom = bounds.bottom / 5 + mBinding.scroller.getScrollY();
                    int addTime = (int) DimensionUtil.convertPixelsToDp(screenBottom, getContext());
                    nextActiveStartTime = Math.round((int)(addTime * 1.25f) / 15f) * 15; // round to 15 min
                } else {
                    // new scheme added at the previous schemes end, make sure it is in a visible part of the screen
                    Rect bounds = new Rect();
                    // The block will start where the previous saved block ended, and the view is
                    // scrolled so that point sits a fifth of the way down.
                    mBinding.scroller.getHitRect(bounds);
                    int bottomOfScreen = bounds.bottom;
                    int bottomOfTimeBar = bottomOfScreen / 5;
                    int scrollTo = (int) DimensionUtil.convertDpToPixel(nextActiveStartTime, getContext());
                    mBinding.scroller.scrollTo(
                            0,
                            scrollTo - bottomOfTimeBar);
                }

                // give the new scheme a 2 hour interval
                int startMins = nextActiveStartTime % 60;
                // Example: 555 minutes splits into 15 minutes and (555 - 15) / 60 = 9 hours; the
                // end, 675 minutes, splits into 11 hours and 15 minutes.
                int startHours = (int) ((nextActiveStartTime-startMins) / 60f);
                selectedScheme.setStartTime(DateUtil.getTimeString(startHours, startMins) + ":00");

                // save drops the hint when it is above 22:00, so a start taken from it is at most
                // 1320 and this end at most 1440 (24:00).
                int endTime = (nextActiveStartTime + 120);
                int endMins = endTime % 60;
                int endHours = (int) ((endTime-endMins) / 60f);
                selectedScheme.setEndTime(DateUtil.getTimeString(endHours, endMins) + ":00");

                setTitle(R.string.option_new);
            } else {
                // this is an edit
                editingSchemes = mManager.getMatchingSchemes(selectedScheme);
                // For a stored block, the manager's matching schemes are all edited together;
                // their start days light the day buttons below. They are kept here so cancel can
                // restore them.
                mTempSchemes = editingSchemes;
                //Scroll preset list to selected preset
                mHandler.postDelayed(new Runnable() { //Wait for view to be visible
                    @Override
                    public void run() {
                        // Runs after 400ms so the list has laid out its items. It only scrolls
                        // when the selected preset sits past the last fully visible item.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.temperatureList.getLayoutManager();
                        int presetPosition = mAdapter.getSelectedPresetPosition();
                        if (presetPosition > layoutManager.findLastCompletelyVisibleItemPosition()) {
                            mSmoothScroller.setTargetPosition(presetPosition);
                            layoutManager.startSmoothScroll(mSmoothScroller);
                        }
                    }
                }, 400);
                setTitle(R.string.option_edit);
            }

            ((BaseActivity) getActivity()).setHomeAsUpEnabled(true);
            getActivity().invalidateOptionsMenu();

            // Each edited scheme's start day is collected for the day buttons. Stored schemes
            // (non-zero id) are taken out of the manager for the duration of the edit.
            ArrayList<Integer> selectedDays = new ArrayList<>();
            for (WeekScheme scheme : editingSchemes) {
                selectedDays.add(scheme.getStartDayOfWeek());

                if (scheme.getId() != 0) {
                    mManager.removeScheme(getContext(), scheme);
                }
            }

            // Day indexes run from 0 = Monday to 6 = Sunday, as in startLiveTime.
            mBinding.editorMonday.setActive(selectedDays.contains(0));
            mBinding.editorTuesday.setActive(selectedDays.contains(1));
            mBinding.editorWednesday.setActive(selectedDays.contains(2));
            mBinding.editorThursday.setActive(selectedDays.contains(3));
            mBinding.editorFriday.setActive(selectedDays.contains(4));
            mBinding.editorSaturday.setActive(selectedDays.contains(5));
            mBinding.editorSunday.setActive(selectedDays.contains(6));

            // Scroll down 66dp to make room for the editor, unless already scrolled to the bottom
            int indicatorHeightPx = (int) DimensionUtil.convertDpToPixel(66f, getContext());
            // At the bottom (scroll plus height equals content height) the position is kept;
            // otherwise the view moves down 66dp. endEditMode applies the same test and moves back
            // up.
            int scrollTo = (mBinding.scroller.getScrollY() + mBinding.scroller.getHeight() == mBinding.scroller.getChildAt(0).getHeight()) ? mBinding.scroller.getScrollY() : mBinding.scroller.getScrollY() + indicatorHeightPx;
            mBinding.scroller.scrollTo(0, scrollTo);

            // Places the editor overlay from the block's times, then redraws the columns after the
            // originals were removed.
            updateBounds();
            redrawSchemes();
        }

        /**
         * Resumed edit mode if it was paused when the user clicked the "Edit temperatures" button.
         */
        private void resumeEditMode() {
            // Rebuilds the edit screen from mPausedState using the same steps as startEditMode,
            // but without assigning default times.
            mBinding.setEditingScheme(mPausedState.mEditScheme);
            mBinding.setIsInEditMode(true);

            mBinding.handleTop.setOnTouchListener(this);
            mBinding.handleTopText.setOnTouchListener(this);
            mBinding.handleBottom.setOnTouchListener(this);
            mBinding.handleBottomText.setOnTouchListener(this);
            mBinding.handleDrag.setOnTouchListener(this);

            // Restores the scroll position saved by pauseEditMode.
            mBinding.scroller.scrollTo(0, mPausedState.mScrollOffset);

            mBinding.editorMonday.setActive(mPausedState.mActiveDays.contains(0));
            mBinding.editorTuesday.setActive(mPausedState.mActiveDays.contains(1));
            mBinding.editorWednesday.setActive(mPausedState.mActiveDays.contains(2));
            mBinding.editorThursday.setActive(mPausedState.mActiveDays.contains(3));
            mBinding.editorFriday.setActive(mPausedState.mActiveDays.contains(4));
            mBinding.editorSaturday.setActive(mPausedState.mActiveDays.contains(5));
            mBinding.editorSunday.setActive(mPausedState.mActiveDays.contains(6));

            buildTimeLabels();
            initTemperaturesList();

            //Add selected preset and make sure it's in selected state
            HeaterSchemePreset preset = mPausedState.mEditScheme.getPreset(getContext());

            // The preset is looked up again by id, so changes made on the temperatures screen are
            // picked up. If it no longer exists, the first editable preset is used.
            // onPresetSelected writes the choice into the editing scheme.
            HeaterSchemePreset presetFromDatabase = PresetManager.getInstance(getContext()).getPresetById(preset.getId());
            if (presetFromDatabase != null) {
                mAdapter.setSelectedPreset(presetFromDatabase);
                onPresetSelected(presetFromDatabase);
            } else {
                preset = (HeaterSchemePreset) PresetManager.getInstance(getContext()).getAllEditablePresets().get(0);
                mAdapter.setSelectedPreset(preset);
                onPresetSelected(preset);
            }

            // Replaces the originals with the manager's current matches for the first one and
            // removes those, so the edited block stays out of the manager while editing continues.
            if (mTempSchemes != null && mTempSchemes.size() > 0) {
                mTempSchemes = mManager.getMatchingSchemes(mTempSchemes.get(0));
                for (WeekScheme match : mTempSchemes) {
                    mManager.removeScheme(getContext(), match);
                }
            }

            ((BaseActivity) getActivity()).setHomeAsUpEnabled(true);
            getActivity().invalidateOptionsMenu();

            updateBounds();
            redrawSchemes();
            // Cleared last, so a later view build creates a fresh editor.
            sPausedEditor = null; // Discard paused state
        }

        /**
         * Pause edit mode so that the user can change the temperatures.
         */
        private void pauseEditMode() {
            // Captures what resumeEditMode needs: the edited scheme, the scroll offset and the
            // selected day indexes. The schemes removed from the manager stay in mTempSchemes on
            // this same instance.
            mPausedState = new PausedState();
            mPausedState.mEditScheme = mBinding.getEditingScheme();
            mPausedState.mScrollOffset = mBinding.scroller.getScrollY();
            mPausedState.mActiveDays = new ArrayList<>();

            if (mBinding.editorMonday.isActive()) mPausedState.mActiveDays.add(0);
            if (mBinding.editorTuesday.isActive()) mPausedState.mActiveDays.add(1);
            if (mBinding.editorWednesday.isActive()) mPausedState.mActiveDays.add(2);
            if (mBinding.editorThursday.isActive()) mPausedState.mActiveDays.add(3);
            if (mBinding.editorFriday.isActive()) mPausedState.mActiveDays.add(4);
            if (mBinding.editorSaturday.isActive()) mPausedState.mActiveDays.add(5);
            if (mBinding.editorSunday.isActive()) mPausedState.mActiveDays.add(6);

            // Make this editor instance persistent for later continuation
            sPausedEditor = this;
        }

        /**
         * Removes the highlighted area and disables the drag that keeps track of the time.
         * Also fades back over the labels.
         */
        private void endEditMode() {
            // The edit flag is cleared first, so buildTimeLabels and the menu rebuild below use
            // the view-mode layout.
            mBinding.setIsInEditMode(false);
            mBinding.setEditingScheme(null);
            buildTimeLabels();

            // Scroll back up 66dp, unless scrolled to the bottom
            int indicatorHeightPx = (int) DimensionUtil.convertDpToPixel(66f, getContext());
            // Example at density 2: 66dp is 132px, so a scroll of 1200px goes back to 1068px
            // unless the view sits at the bottom.
            int scrollTo = (mBinding.scroller.getScrollY() + mBinding.scroller.getHeight() == mBinding.scroller.getChildAt(0).getHeight()) ? mBinding.scroller.getScrollY() : mBinding.scroller.getScrollY() - indicatorHeightPx;
            mBinding.scroller.scrollTo(0, scrollTo);

            mBinding.editorMonday.setActive(null);
            mBinding.editorTuesday.setActive(null);
            mBinding.editorWednesday.setActive(null);
            mBinding.editorThursday.setActive(null);
            mBinding.editorFriday.setActive(null);
            mBinding.editorSaturday.setActive(null);
            mBinding.editorSunday.setActive(null);

            // With the listeners removed, the handles stop reacting once edit mode is over.
            mBinding.handleTop.setOnTouchListener(null);
            mBinding.handleTopText.setOnTouchListener(null);
            mBinding.handleBottom.setOnTouchListener(null);
            mBinding.handleBottomText.setOnTouchListener(null);
            mBinding.handleDrag.setOnTouchListener(null);

            // Puts the preset list back at its first item for the next edit.
            mBinding.temperatureList.getLayoutManager().scrollToPosition(0);

            // Set to null, not emptied; resumeEditMode checks for null before using it.
            mTempSchemes = null;

            getActivity().invalidateOptionsMenu();
            setTitle(R.string.menu_item_weekscheme, WelmefenToolbar.SelectorType.Thermostat);
            ((BaseActivity) getActivity()).setHomeAsUpEnabled(false);
        }

        /**
         * Manually updates the bounds of the editor.
         */
        private void updateBounds() {
            // Turns the block's start and end minutes into the overlay's top margin and height.
            // The start adds 22dp and the end 28dp to the column offsets. Example at density 1:
            // 08:00 to 10:00 gives a top of 384 + 22 = 406px and a height of 480 + 28 - 406 =
            // 102px.
            WeekScheme editedScheme = mBinding.getEditingScheme();

            // Math out the pixel positions
            int offsetMinutes = editedScheme.getStartTimeInt() % 60;
            int offsetHours = (int) ((editedScheme.getStartTimeInt() - offsetMinutes) / 60f);
            int offset = (int) DimensionUtil.convertDpToPixel(calculateDpOffsetForTime(offsetHours, offsetMinutes) + 22f, getContext());
            int offsetEndMinutes = editedScheme.getEndTimeInt() % 60;
            int offsetEndHours = (int) ((editedScheme.getEndTimeInt() - offsetEndMinutes) / 60f);
            int height = (int) DimensionUtil.convertDpToPixel(calculateDpOffsetForTime(offsetEndHours, offsetEndMinutes) + 28f, getContext()) - offset;

            FrameLayout.LayoutParams editorParams = (FrameLayout.LayoutParams) mBinding.editor.getLayoutParams();
            editorParams.topMargin = offset;
            mBinding.editor.setLayoutParams(editorParams);

            LinearLayout.LayoutParams daysParams = (LinearLayout.LayoutParams) mBinding.editorDays.getLayoutParams();
            daysParams.height = height;
            mBinding.editorDays.setLayoutParams(daysParams);
        }

        /**
         * Writes one copy of the edited block for each selected day, without ids, and hands them
         * to the manager in one call. These copies stand in for the originals removed when editing
         * began.
         */
        private void save() {
            WeekScheme editedScheme = mBinding.getEditingScheme();
            mLastEditedSchemeEndTime = editedScheme.getEndTimeInt();

            // The end time becomes the start hint for the next new block. Above 22:00 the hint is
            // dropped, since a two-hour default from there would run past 24:00.
            if (mLastEditedSchemeEndTime > 22 * 60) {
                mLastEditedSchemeEndTime = -1;
            }

            List<WeekScheme> schemes = new ArrayList<>();
            if (mBinding.editorMonday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(0);
                // A block that ends exactly at 24:00 (1440 minutes) is stored as ending on the
                // following day. Example: Monday 22:00 to 24:00 gets end day 1.
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 1 : 0);
                schemes.add(scheme);
            }
            if (mBinding.editorTuesday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(1);
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 2 : 1);
                schemes.add(scheme);
            }
            if (mBinding.editorWednesday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(2);
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 3 : 2);
                schemes.add(scheme);
            }
            if (mBinding.editorThursday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(3);
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 4 : 3);
                schemes.add(scheme);
            }
            if (mBinding.editorFriday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(4);
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 5 : 4);
                schemes.add(scheme);
            }
            if (mBinding.editorSaturday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(5);
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 6 : 5);
                schemes.add(scheme);
            }
            if (mBinding.editorSunday.isActive()) {
                WeekScheme scheme = editedScheme.duplicateWithoutId();
                scheme.setStartDayOfWeek(6);
                // Sunday's following day wraps round to Monday, index 0.
                scheme.setEndDayOfWeek(scheme.getEndTimeInt() == 24*60 ? 0 : 6);
                schemes.add(scheme);
            }

            // With no day selected nothing is added. Since the originals were removed when the
            // edit began, the block is gone after the save below.
            if (schemes.size() > 0) {
                mManager.addAll(schemes, this); //Will trigger callback if there's an overlap
            }

            // Reset only after addAll, so an overlap callback delivered during addAll still sees
            // the originals.
            mTempSchemes = new ArrayList<>();
            mManager.save(getContext());
            redrawSchemes();
        }

        private void delete() {
            // The originals are not re-added, so saving the manager deletes them. The start time
            // of the last original, in list order, becomes the hint for the next new block; above
            // 22:00 it is dropped.
            for (WeekScheme scheme : mTempSchemes) {
                mLastEditedSchemeEndTime = scheme.getStartTimeInt(); //Use last scheme's start time as hint for next scheme's positioning
                if (mLastEditedSchemeEndTime > 22*60) {
                    mLastEditedSchemeEndTime = -1;
                }
            }

            mTempSchemes = new ArrayList<>();
            mManager.save(getContext());
            redrawSchemes();
        }

        private void cancel() {
            // Puts each removed original back into the manager; no save call is made here.
            for (WeekScheme scheme : mTempSchemes) {
                mManager.addScheme(scheme);
            }
            mTempSchemes = new ArrayList<>();
            redrawSchemes();
        }

        private void topHandleTouchEvent(MotionEvent event) {
            // Moves the block's start while the end stays fixed. DOWN locks the scroller and
            // records the finger. MOVE applies the change in minutes, or starts auto-scrolling
            // near the edges. UP or CANCEL snaps the start to 15 minutes and unlocks scrolling.
            int d = MotionEventCompat.getActionMasked(event);
            switch (d) {
                case MotionEvent.ACTION_MOVE:
                    // Top of the drag area: twice the combined height of the temperature and day
                    // bars, in raw screen pixels. The bottom limit sits half a temperature bar
                    // above the root's bottom.
                    int minY = (mBinding.temperatures.getHeight() + mBinding.daysContainer.getHeight()) * 2;
                    int maxY = mBinding.getRoot().getBottom() - mBinding.temperatures.getHeight() / 2;
                    float touchY = event.getRawY();
                    float deltaY = touchY - mLastTouchY;

                    // If the user is dragging below the bottom handle, do nothing
                    int[] location = new int[2];
                    mBinding.handleBottom.getLocationOnScreen(location);
                    // Once the finger reaches the bottom handle, the start stops following it and
                    // any auto-scroll stops.
                    if (touchY >= location[1]) {
                        mScrollHandler.removeCallbacksAndMessages(null);
                        return;
                    }

                    // If we have the dragging coords
                    else if (touchY > minY && touchY < maxY) {
                        // Stop any auto scrolling
                        mScrollHandler.removeCallbacksAndMessages(null);

                        // Calcuate new heights
                        int addTime = (int) (DimensionUtil.convertPixelsToDp(deltaY, getContext()) * 1.25f);
                        WeekScheme updatedScheme = mBinding.getEditingScheme();
                        int endTime = updatedScheme.getEndTimeInt();
                        // The pixel delta becomes minutes as dp times 1.25, since an hour is 48dp;
                        // a 40dp move is 50 minutes. The start is clamped to at least 00:00 and at
                        // most 15 minutes before the end.
                        int startTime = Math.min(Math.max(updatedScheme.getStartTimeInt() + addTime, 0), endTime - 15); // Reach movement fix + min 00:00
                        int startMins = startTime % 60;
                        int startHours = (int) ((startTime-startMins) / 60f);
                        updatedScheme.setStartTime(DateUtil.getTimeString(startHours, startMins) + ":00");

                        // Set the heights back
                        mBinding.setEditingScheme(updatedScheme);
                        mBinding.timeIndicatorLabel.setText(R.string.weekscheme_start_time);
                        mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setText(updatedScheme.getStartTimeString());
                        mBinding.dragGradient.setVisibility(View.VISIBLE);
                        updateBounds();
                        mLastTouchY = touchY;

                        // Keep track of the last snapped hour
                        int hoursSnappedStart = updatedScheme.getSnappedStartHours();
                        // Tracking starts with the first move. A new hour is recorded only when
                        // the snapped start lands exactly on the hour.
                        if (mLastHourTicked == -1) {
                            mLastHourTicked = hoursSnappedStart;
                        }
                        if (mLastHourTicked != hoursSnappedStart && updatedScheme.getSnappedStartMins() == 0) {
                            mLastHourTicked = hoursSnappedStart;
                        }
                        return;
                    } else if (touchY < minY) {
                        // Scrolling up
                        mLastTouchY = event.getRawY();
                        // Above the drag area the start moves 15px earlier every 10ms while the
                        // view scrolls up, until the next touch event clears the loop.
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableTop(-15f));
                        return;
                    } else if (touchY > maxY) {
                        // Scrolling down
                        mLastTouchY = event.getRawY();
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableTop(15f));
                        return;
                    }
                    return;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mScrollHandler.removeCallbacksAndMessages(null); // Stop any eventual auto scroll
                    WeekScheme finalScheme = mBinding.getEditingScheme();

                    // Snap to 15 mins grid
                    int finalStartMins = finalScheme.getStartTimeInt();
                    // Rounds to the nearest quarter hour. Example: 487 minutes is 32.47 quarters
                    // and snaps to 480 (08:00); 488 is 32.53 and snaps to 495 (08:15).
                    int finalStartSnapped = Math.round(finalStartMins / 15f) * 15;
                    int finalStartsSnappedMins = finalStartSnapped % 60;
                    int finalStartsSnappedHours = (int) ((finalStartSnapped - finalStartsSnappedMins) / 60f);
                    finalScheme.setStartTime(DateUtil.getTimeString(finalStartsSnappedHours, finalStartsSnappedMins) + ":00");

                    // Save current dragged values to binding
                    mBinding.setEditingScheme(finalScheme);
                    updateBounds();

                    // Enable swipe to scroll and disable indicator
                    mBinding.scroller.setScrollingEnabled(true);
                    mBinding.timeIndicatorLabel.setVisibility(View.GONE);
                    mBinding.timeIndicator.setVisibility(View.GONE);
                    mBinding.dragGradient.setVisibility(View.GONE);

                    // Reset so the next drag starts tracking afresh.
                    mLastHourTicked = -1;
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Records the start point and stops the scroller from moving under the finger
                    // while a handle is held.
                    mLastTouchY = event.getRawY();
                    mBinding.scroller.setScrollingEnabled(false);
                    break;
            }
        }

        private void bottomHandleTouchEvent(MotionEvent event) {
            // Mirrors topHandleTouchEvent for the end, with the start fixed. The lower limit here
            // is the root's full height, and the end is clamped between 15 minutes after the start
            // and 1440 (24:00).
            int d = MotionEventCompat.getActionMasked(event);
            switch (d) {
                case MotionEvent.ACTION_MOVE:
                    int minY = (mBinding.temperatures.getHeight() + mBinding.daysContainer.getHeight()) * 2;
                    int maxY = mBinding.getRoot().getHeight();
                    float touchY = event.getRawY();
                    float deltaY = touchY - mLastTouchY;

                    // If the user is dragging above the top handle, do nothing
                    int[] location = new int[2];
                    mBinding.handleTop.getLocationOnScreen(location);
                    // At or above the top handle, the end stops following the finger and any
                    // auto-scroll stops.
                    if (touchY <= location[1]) {
                        mScrollHandler.removeCallbacksAndMessages(null);
                        return;
                    }

                    // If we have the dragging coords
                    else if (touchY > minY && touchY < maxY) {
                        // Stop any auto scrolling
                        mScrollHandler.removeCallbacksAndMessages(null);

                        // Calcuate new heights
                        int addTime = (int) (DimensionUtil.convertPixelsToDp(deltaY, getContext()) * 1.25f);
                        WeekScheme updatedScheme = mBinding.getEditingScheme();
                        int startTime = updatedScheme.getStartTimeInt();
                        // Example: with the start at 480 (08:00), a move that would give 485
                        // leaves the end at 495, 08:15.
                        int endTime = Math.min(Math.max(updatedScheme.getEndTimeInt() + addTime, startTime + 15), 1440); // Reach movement fix, min start + 15mins + max 24:00
                        int endMins = endTime % 60;
                        int endHours = (int) ((endTime - endMins) / 60f);
                        updatedScheme.setEndTime(DateUtil.getTimeString(endHours, endMins) + ":00");

                        // Set the heights back
                        mBinding.setEditingScheme(updatedScheme);
                        mBinding.timeIndicatorLabel.setText(R.string.weekscheme_end_time);
                        mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setText(updatedScheme.getEndTimeString());
                        mBinding.dragGradient.setVisibility(View.VISIBLE);
                        updateBounds();
                        mLastTouchY = touchY;

                        // Keep track of the last snapped hour
                        int hoursSnappedEnd = updatedScheme.getSnappedEndHours();
                        if (mLastHourTicked == -1) {
                            mLastHourTicked = hoursSnappedEnd;
                        }
                        if (mLastHourTicked != hoursSnappedEnd && updatedScheme.getSnappedEndMins() == 0) {
                            mLastHourTicked = hoursSnappedEnd;
                        }
                        return;
                    } else if (touchY < minY && touchY > location[1]) {
                        // Scrolling up
                        mLastTouchY = event.getRawY();
                        // Upward auto-scroll only starts while the finger is still below the top
                        // handle's screen position.
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableBottom(-15f));
                        return;
                    } else if (touchY > maxY) {
                        // Scrolling down
                        mLastTouchY = event.getRawY();
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableBottom(15f));
                        return;
                    }
                    return;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mScrollHandler.removeCallbacksAndMessages(null); // Stop any eventual auto scroll
                    WeekScheme finalScheme = mBinding.getEditingScheme();

                    // Snap to 15 mins grid
                    int finalEndMins = finalScheme.getEndTimeInt();
                    // Example: an end of 1432 minutes is 95.47 quarters and snaps to 1425 (23:45);
                    // 1433 snaps to 1440 (24:00).
                    int finalEndSnapped = Math.round(finalEndMins / 15f) * 15;
                    int finalEndsSnappedMins = finalEndSnapped % 60;
                    int finalEndsSnappedHours = (int) ((finalEndSnapped - finalEndsSnappedMins) / 60f);
                    finalScheme.setEndTime(DateUtil.getTimeString(finalEndsSnappedHours, finalEndsSnappedMins) + ":00");

                    // Save current dragged values to binding
                    mBinding.setEditingScheme(finalScheme);
                    updateBounds();

                    // Enable swipe to scroll and disable indicator
                    mBinding.scroller.setScrollingEnabled(true);
                    mBinding.timeIndicatorLabel.setVisibility(View.GONE);
                    mBinding.timeIndicator.setVisibility(View.GONE);
                    mBinding.dragGradient.setVisibility(View.GONE);

                    mLastHourTicked = -1;
                    break;
                case MotionEvent.ACTION_DOWN:
                    mLastTouchY = event.getRawY();
                    mBinding.scroller.setScrollingEnabled(false);
                    break;
            }
        }

        /**
         * Moves the entire editor together.
         * On the final up/cancel event, rounds off to nearest 15min clip.
         * @param event     MotionEvent
         */
        private void dragHandleTouchEvent(MotionEvent event) {
            // Moves the whole block and keeps its length. MOVE shifts both times by the finger's
            // delta, clamped so the block stays between 00:00 and 24:00. UP or CANCEL snaps the
            // start to 15 minutes and sets the end to that start plus the same length.
            int d = MotionEventCompat.getActionMasked(event);
            switch (d) {
                case MotionEvent.ACTION_MOVE:
                    //Get touch area bounds
                    int minY = (mBinding.temperatures.getHeight() + mBinding.daysContainer.getHeight()) * 2;
                    int maxY = mBinding.getRoot().getHeight();

                    //Delta, change from last time
                    float touchY = event.getRawY();
                    float deltaY = touchY - mLastTouchY;

                    //Movement standard checks
                    if (touchY > minY && touchY < maxY) {
                        mScrollHandler.removeCallbacksAndMessages(null); //Clear any scroll

                        //Calculate minutes to add/subtract
                        int addTime = (int) (DimensionUtil.convertPixelsToDp(deltaY, getContext()) * 1.25f);
                        WeekScheme updatedScheme = mBinding.getEditingScheme();
                        // Example: a 120-minute block can start no later than 1440 - 120 = 1320
                        // (22:00), so its end never passes 24:00.
                        int range = updatedScheme.getEndTimeInt() - updatedScheme.getStartTimeInt(); //Save current range

                        //Cap the range offsets to current day
                        int newStartTime = Math.min(Math.max(updatedScheme.getStartTimeInt() + addTime, 0), 1440 - range); // Reach scroll fix 0 -> 24:00
                        int newEndTime = newStartTime + range;

                        int startMins = newStartTime % 60;
                        int startHours = (int) ((newStartTime - startMins) / 60f);
                        int endMins = newEndTime % 60;
                        int endHours = (int) ((newEndTime - endMins) / 60f);

                        //Update view
                        updatedScheme.setStartTime(DateUtil.getTimeString(startHours, startMins) + ":00");
                        updatedScheme.setEndTime(DateUtil.getTimeString(endHours, endMins) + ":00");

                        mBinding.setEditingScheme(updatedScheme);
                        mBinding.timeIndicatorLabel.setText(R.string.weekscheme_start_end_time);
                        mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setVisibility(View.VISIBLE);
                        mBinding.timeIndicator.setText(updatedScheme.getStartTimeString()+" - "+updatedScheme.getEndTimeString());
                        mBinding.dragGradient.setVisibility(View.VISIBLE);

                        updateBounds();
                        mLastTouchY = touchY;
                        return;
                    } else if (touchY < minY) {
                        mLastTouchY = event.getRawY();
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableMiddle(-15f));
                        return;
                    } else if (touchY > maxY) {
                        mLastTouchY = event.getRawY();
                        mScrollHandler.removeCallbacksAndMessages(null);
                        mScrollHandler.post(getAutoScrollRunnableMiddle(15f));
                        return;
                    }
                    return;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mScrollHandler.removeCallbacksAndMessages(null); //Clear any scroll

                    //Get latest scheme
                    WeekScheme finalScheme = mBinding.getEditingScheme();

                    //Keep the range and snap positions to nearest 15m
                    int range = finalScheme.getEndTimeInt() - finalScheme.getStartTimeInt();
                    // Only the start is rounded; the end follows from the kept length. Example:
                    // 08:07 to 10:07 snaps to 08:00 to 10:00.
                    int finalStartSnapped = Math.round(finalScheme.getStartTimeInt() / 15f) * 15;
                    int finalStartSnappedMins = finalStartSnapped % 60;
                    int finalStartsSnappedHours = (int) ((finalStartSnapped - finalStartSnappedMins) / 60f);
                    finalScheme.setStartTime(DateUtil.getTimeString(finalStartsSnappedHours, finalStartSnappedMins) + ":00");
                    int finalEndSnapped = finalStartSnapped + range;
                    int finalEndSnappedMins = finalEndSnapped % 60;
                    int finalEndsSnappedHours = (int) ((finalEndSnapped - finalEndSnappedMins) / 60f);
                    finalScheme.setEndTime(DateUtil.getTimeString(finalEndsSnappedHours, finalEndSnappedMins) + ":00");

                    //Update binding
                    mBinding.setEditingScheme(finalScheme);
                    updateBounds();

                    //Re-enable scrolling and disable indicator
                    mBinding.scroller.setScrollingEnabled(true);
                    mBinding.timeIndicatorLabel.setVisibility(View.GONE);
                    mBinding.timeIndicator.setVisibility(View.GONE);
                    mBinding.dragGradient.setVisibility(View.GONE);

                    break;
                case MotionEvent.ACTION_DOWN:
                    mLastTouchY = event.getRawY();
                    mBinding.scroller.setScrollingEnabled(false);
                    break;
            }
        }

        /**
         * Builds a self-repeating step for the top handle. Each run moves the start by the minutes
         * in pixelDistance, with the same clamps as a manual move, updates the indicator, and
         * scrolls the view by the same distance.
         */
        private Runnable getAutoScrollRunnableTop(final float pixelDistance) {
            return new Runnable() {
                @Override
                public void run() {
                    // Example: 15px at density 2 is 7.5dp, or 9.375 minutes, truncated to 9.
                    int addTime = (int) (DimensionUtil.convertPixelsToDp(pixelDistance, getContext()) * 1.25f);
                    WeekScheme updatedScheme = mBinding.getEditingScheme();
                    int endTime = updatedScheme.getEndTimeInt();
                    int startTime = Math.min(Math.max(updatedScheme.getStartTimeInt() + addTime, 0), endTime - 15); // Reach movement fix + min 0
                    int startMins = startTime % 60;
                    int startHours = (int) ((startTime - startMins) / 60f);
                    updatedScheme.setStartTime(DateUtil.getTimeString(startHours, startMins) + ":00");
                    mBinding.setEditingScheme(updatedScheme);
                    mBinding.timeIndicatorLabel.setText(R.string.weekscheme_start_time);
                    mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                    mBinding.timeIndicator.setVisibility(View.VISIBLE);
                    mBinding.timeIndicator.setText(updatedScheme.getStartTimeString());
                    mBinding.dragGradient.setVisibility(View.VISIBLE);
                    updateBounds();

                    // Keep track of the last snapped hour
                    int hoursSnappedStart = updatedScheme.getSnappedStartHours();
                    if (mLastHourTicked == -1) {
                        mLastHourTicked = hoursSnappedStart;
                    }
                    if (mLastHourTicked != hoursSnappedStart && updatedScheme.getSnappedStartMins() == 0) {
                        mLastHourTicked = hoursSnappedStart;
                    }

                    mBinding.scroller.scrollBy(0, (int) pixelDistance); // move the scroll-view
                    // The step repeats every 10ms until the next touch event calls
                    // removeCallbacksAndMessages(null) on mScrollHandler.
                    mScrollHandler.postDelayed(this, 10); // repeat every X ms
                }
            };
        }

        /**
         * Same loop for the end, clamped between the start plus 15 minutes and 24:00.
         */
        private Runnable getAutoScrollRunnableBottom(final float pixelDistance) {
            return new Runnable() {
                @Override
                public void run() {
                    int addTime = (int) (DimensionUtil.convertPixelsToDp(pixelDistance, getContext()) * 1.25f);
                    WeekScheme updatedScheme = mBinding.getEditingScheme();
                    int startTime = updatedScheme.getStartTimeInt();
                    int endTime = Math.min(Math.max(updatedScheme.getEndTimeInt() + addTime, startTime + 15), 1440); // Reach movement fix, min start + 15mins + max 24:00
                    int endMins = endTime % 60;
                    int endHours = (int) ((endTime - endMins) / 60f);
                    updatedScheme.setEndTime(DateUtil.getTimeString(endHours, endMins) + ":00");
                    mBinding.setEditingScheme(updatedScheme);
                    mBinding.timeIndicatorLabel.setText(R.string.weekscheme_end_time);
                    mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                    mBinding.timeIndicator.setVisibility(View.VISIBLE);
                    mBinding.timeIndicator.setText(updatedScheme.getEndTimeString());
                    mBinding.dragGradient.setVisibility(View.VISIBLE);
                    updateBounds();

                    // Keep track of the last snapped hour
                    int hoursSnappedEnd = updatedScheme.getSnappedEndHours();
                    if (mLastHourTicked == -1) {
                        mLastHourTicked = hoursSnappedEnd;
                    }
                    if (mLastHourTicked != hoursSnappedEnd && updatedScheme.getSnappedEndMins() == 0) {
                        mLastHourTicked = hoursSnappedEnd;
                    }

                    mBinding.scroller.scrollBy(0, (int) pixelDistance); // move the scroll-view
                    mScrollHandler.postDelayed(this, 10); // repeat every X ms
                }
            };
        }


        /**
         * Same loop for the whole block. It keeps the block's length and clamps it within the day
         * as dragHandleTouchEvent does.
         */
        private Runnable getAutoScrollRunnableMiddle(final float pixelDistance) {
            return new Runnable() {
                @Override
                public void run() {
                    int addTime = (int) (DimensionUtil.convertPixelsToDp(pixelDistance, getContext()) * 1.25f);
                    WeekScheme updatedScheme = mBinding.getEditingScheme();
                    int range = updatedScheme.getEndTimeInt() - updatedScheme.getStartTimeInt();
                    int newStartTime = Math.min(Math.max(updatedScheme.getStartTimeInt() + addTime, 0), 1440 - range); // Reach scroll fix 0 -> 24:00
                    int newEndTime = newStartTime + range;
                    int startMins = newStartTime % 60;
                    int startHours = (int) ((newStartTime - startMins) / 60f);
                    int endMins = newEndTime % 60;
                    int endHours = (int) ((newEndTime - endMins) / 60f);
                    updatedScheme.setStartTime(DateUtil.getTimeString(startHours, startMins) + ":00");
                    updatedScheme.setEndTime(DateUtil.getTimeString(endHours, endMins) + ":00");
                    mBinding.setEditingScheme(updatedScheme);
                    mBinding.timeIndicatorLabel.setText(R.string.weekscheme_start_end_time);
                    mBinding.timeIndicatorLabel.setVisibility(View.VISIBLE);
                    mBinding.timeIndicator.setVisibility(View.VISIBLE);
                    String timeString = updatedScheme.getStartTimeString()+" - "+updatedScheme.getEndTimeString();
                    mBinding.timeIndicator.setText(timeString);
                    mBinding.dragGradient.setVisibility(View.VISIBLE);
                    updateBounds();
                    mBinding.scroller.scrollBy(0, (int) pixelDistance); // move the scroll-view
                    mScrollHandler.postDelayed(this, 10); // repeat every X ms
                }
            };
        }

        /**
         * Snapshot written by pauseEditMode and read back by resumeEditMode.
         */
        private class PausedState {
            private WeekScheme mEditScheme;
            private int mScrollOffset;
            private List<Integer> mActiveDays;
        }
    }
}
