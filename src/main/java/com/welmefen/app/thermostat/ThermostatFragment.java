/*
 * Renders and controls one heater's thermostat screen. It reads the current heater and the cached
 * status from the local SQLite tables, then polls the cloud API every 10 seconds for the heater
 * list, the heater status and the heater parameters. A connection check on resume sets the shared
 * WelmefenApp.currentConnectionState, falling back to the heater's gateway through the local API
 * when the cloud call fails. That state decides which status label is shown and whether requests
 * are sent at all. Setpoint drags are debounced for 2 seconds, then sent to the local gateway when
 * LocalApi has an instance for it, and to the cloud otherwise. updateStatus is the common sink
 * that stores the status, syncs heater and weather rows, and picks the status text, the fault and
 * whether the control is enabled.
 */
package com.welmefen.app.thermostat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.C;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.MainActivity;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.api.LocalApi;
import com.welmefen.app.api.LocalAppApi;
import com.welmefen.app.databinding.FragmentThermostatBinding;
import com.welmefen.app.holiday.HolidayFragment;
import com.welmefen.app.login.DataLoader;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.ExtraInfo;
import com.welmefen.app.model.ExtraInfo_Table;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterParameter_Table;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStatus;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.LocalHeaterlistResponse;
import com.welmefen.app.model.TemperatureSetting;
import com.welmefen.app.model.Temperatures;
import com.welmefen.app.model.Thermostat;
import com.welmefen.app.model.Weather;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.support.SupportFragment;
import com.welmefen.app.util.DateUtil;
import com.welmefen.app.util.ThemeUtil;
import com.welmefen.app.weekscheme.WeekSchemeManager;
import com.welmefen.app.widget.WelmefenToolbar;
import com.welmefen.app.widget.ThermostatControlView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThermostatFragment extends BaseFragment {

    /**
     * Compared in updateStatus against the gateway's last-seen age in milliseconds, so 60 becomes
     * 60000 ms; a gateway silent for longer switches the state to NO_GATEWAY.
     */
    private static final int maxGatewayTimeoutSeconds = 60;

    private FragmentThermostatBinding mBinding;
    /**
     * Taken from the stored account and 1 when none is found. Value 2 makes calculateSetpoint
     * convert from Fahrenheit, and any value other than 1 labels temperatures with F instead of C.
     */
    private int mTemperatureMetricId;
    /**
     * Runs the status poll loop. onPause, a heater selection change and a 404 status reply clear
     * it, and pollStatus restarts it.
     */
    private Handler mPollHandler;
    /**
     * Holds only the delayed task that hides the setpoint view 10 seconds after
     * showHeaterTemperature.
     */
    private Handler mUiHandler;
    private Heater mHeater;
    /**
     * Heater id of the previous updateStatus call. A changed setpoint reveals the setpoint view
     * only when it belongs to the same heater, so switching heaters does not pop the view up.
     */
    private int mLastStatusHeater;
    /**
     * Debounce timer for drags. Each new drag cancels the pending send, so only the value the user
     * settles on for 2 seconds is sent.
     */
    private Timer mUpdateTimer;
    /**
     * True from a user drag until a server status confirms the same setpoint. While true,
     * updateStatus does not replace the shown setpoint with a differing server value, so an older
     * poll reply cannot undo the drag.
     */
    private boolean mAwaitingServerSync;
    private TemperatureMenuView mOutsideTemperature;
    /**
     * Written from the parameters callback and read in updateStatus. While false, updateStatus
     * leaves the fault text alone, so the turned-off message set by the callback stays visible.
     */
    private volatile boolean mHeaterOn = true;
    /**
     * Becomes true at the first pause, so onResume only redirects to the splash screen when the
     * user comes back, not on the first display.
     */
    private boolean didOnPause = false;

    public ThermostatFragment() {
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // querySingle yields null when no account matches the stored id, and the metric id then
        // stays at 1.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        mTemperatureMetricId = 1;

        if (account != null) {
            mTemperatureMetricId = account.getTemperatureMetricId();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_thermostat, container, false);
        mBinding.setHandler(this);

        mPollHandler = new Handler();
        mUiHandler = new Handler();

        // When the stored current id matches no heater, the first stored heater is used. If the
        // table is empty, mHeater stays null and no viewing heater is set up.
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId())).querySingle();

        if (mHeater == null) {
            mHeater = SQLite.select().from(Heater.class).querySingle();
        }

        if (mHeater != null) {
            getPrefs().storeCurrentHeaterId(mHeater.getId());

            // The third argument is true only when the back stack is empty. The first-load flag is
            // passed once and then cleared straight after.
            this.updateViewingHeater(
                    mHeater,
                    getPrefs().getCurrentThermostatId(),
                    getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0,
                    getPrefs().isFirstLoad());
            getPrefs().storeFirstLoad(false);
        }

        // Shows the cached status before any network reply. The setpoint is rounded to the nearest
        // half degree, e.g. 21.3 × 2 = 42.6, which rounds to 43 and gives 21.5.
        HeaterStatus status = SQLite.select().from(HeaterStatus.class).querySingle();
        if ((status != null) && (status.getTemperatures() != null) && (status.getHeater() != null)) {
            mBinding.setHeaterTemperature(Math.round(status.getTemperatures().getHeater() * 2.0f) / 2.0f);
            mBinding.setHeaterTemperature(Math.round(status.getTemperatures().getHeater() * 2.0f) / 2.0f);
            mBinding.setRoomTemperature(status.getTemperatures().getRoom());
        }

        // The control starts inactive. The watcher receives its drags and its activation events.
        mBinding.thermostat.setActive(false);
        mBinding.thermostat.setTemperatureWatcher(mWatcher);

        // Restores the text that updateStatus saved last, so the label is not blank while the
        // first poll runs.
        mBinding.setCurrentStatus(Preferences.getInstance(getContext()).getLastKnownStatus());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts before the connection check has replied, so the first requests use the
        // previous state. requestHeaterStatus only sends while that state is AVAILABLE or
        // NO_GATEWAY.
        pollStatus();
        checkConnectionState();

        // With no active network the state was already set synchronously above. Otherwise this
        // reads the state as it stood before the new check's replies arrive. Any state other than
        // AVAILABLE after a pause sends the user to the splash screen.
        if (didOnPause && WelmefenApp.currentConnectionState != C.ConnectionState.AVAILABLE) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
        }
    }

    /**
     * Works in three steps. No active network gives UNAVAILABLE. A successful cloud heater list
     * gives AVAILABLE. Otherwise the current heater's gateway is asked for its heater list, giving
     * LIMITED on success and ERROR on a missing local API, a non-2xx reply or a failure.
     */
    private void checkConnectionState() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork == null) {
            WelmefenApp.currentConnectionState = C.ConnectionState.UNAVAILABLE;
            updateConnectionStateLabel();
        } else {
            getApi().getAllHeaters().enqueue(new Callback<HeaterListResponse>() {
                @Override
                public void onResponse(Call<HeaterListResponse> call, Response<HeaterListResponse> response) {
                    if (response.isSuccessful()) {
                        WelmefenApp.currentConnectionState = C.ConnectionState.AVAILABLE;
                        updateConnectionStateLabel();
                    } else {
                        // A non-2xx cloud reply takes the same local fallback as a network
                        // failure, with a null throwable.
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<HeaterListResponse> call, Throwable t) {
                    // Without a current heater there is no gateway to try, so the state is left
                    // unchanged.
                    if (mHeater != null) {

                        LocalAppApi localApi = LocalApi.getInstance(mHeater.getGatewayId());

                        if (localApi == null){
                            WelmefenApp.currentConnectionState = C.ConnectionState.ERROR;
                            updateConnectionStateLabel();
                            return;
                        }
                        localApi.getHeaterList().enqueue(new Callback<LocalHeaterlistResponse>() {
                            @Override
                            public void onResponse(Call<LocalHeaterlistResponse> call, Response<LocalHeaterlistResponse> response) {
                                if (response.isSuccessful()) {
                                    // The label is not refreshed here. It is left to updateStatus,
                                    // which runs once the local temperature arrives.
                                    WelmefenApp.currentConnectionState = C.ConnectionState.LIMITED;
                                    fetchLocalTemperature();
                                } else {
                                    WelmefenApp.currentConnectionState = C.ConnectionState.ERROR;
                                    updateConnectionStateLabel();
                                }
                            }

                            @Override
                            public void onFailure(Call<LocalHeaterlistResponse> call, Throwable t) {
                                WelmefenApp.currentConnectionState = C.ConnectionState.ERROR;
                                updateConnectionStateLabel();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Reads the heater's setpoint from the gateway, writes it into the stored HeaterStatus and its
     * heater, then re-renders through updateStatus. With no stored status the reading is dropped.
     */
    private void fetchLocalTemperature() {
        if (mHeater != null) {
            // The gateway addresses a heater by its index in the gateway's heater list.
            LocalApi.fetchIndexForHeater(mHeater.getGatewayId(), mHeater.getSerialNumber(), new LocalApi.HeaterListCallback() {
                @Override
                public void onHeaterIndexFetched(int heaterIndex) {
                    LocalApi.fetchTemperature(mHeater.getGatewayId(), heaterIndex, new LocalApi.LocalHeaterStatusCallback() {
                        @Override
                        public void onLocalHeaterTemperatureFetched(float temperature) {
                            HeaterStatus status = SQLite.select().from(HeaterStatus.class).querySingle();
                            if (status != null) {
                                status.getTemperatures().setHeater(temperature);

                                if (status.getHeater() != null) {
                                    status.getHeater().setTemperature(String.valueOf(temperature));
                                }
                                updateStatus(status);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Replies can arrive after the fragment has lost its context, hence the guard. Only the four
     * degraded states set a label, and AVAILABLE keeps the text that updateStatus chose. Each of
     * the four clears the fault; LIMITED keeps the control enabled and the other three disable it.
     */
    private void updateConnectionStateLabel() {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (WelmefenApp.currentConnectionState == C.ConnectionState.LIMITED) {
            mBinding.setCurrentFault(null);
            mBinding.setCurrentStatus(getString(R.string.flow_limited_mode));
            mBinding.thermostat.setEnabled(true);
        } else if (WelmefenApp.currentConnectionState == C.ConnectionState.UNAVAILABLE) {
            mBinding.setCurrentFault(null);
            mBinding.setCurrentStatus(getString(R.string.flow_no_connection));
            mBinding.thermostat.setEnabled(false);
        } else if (WelmefenApp.currentConnectionState == C.ConnectionState.ERROR) {
            mBinding.setCurrentFault(null);
            mBinding.setCurrentStatus(getString(R.string.flow_error));
            mBinding.thermostat.setEnabled(false);
        } else if (WelmefenApp.currentConnectionState == C.ConnectionState.NO_GATEWAY) {
            mBinding.setCurrentFault(null);
            mBinding.setCurrentStatus(getString(R.string.flow_no_gateway_mode));
            mBinding.thermostat.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the screen is hidden; onResume starts it again.
        mPollHandler.removeCallbacksAndMessages(null);
        didOnPause = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle("", WelmefenToolbar.SelectorType.ThermostatSingle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_temperature, menu);

        MenuItem itemTemperature = menu.findItem(R.id.action_temperature);

        // The outside-temperature view is created here, so mOutsideTemperature is null until the
        // menu exists. requestHeaterStatus ignores status replies until then.
        HeaterStatus status = SQLite.select().from(HeaterStatus.class).querySingle();
        mOutsideTemperature = new TemperatureMenuView(getContext());
        mOutsideTemperature.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
        mBinding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack));
        itemTemperature.setActionView(mOutsideTemperature);

        if (status != null) {
            // Renders the cached status now that the outside-temperature view exists.
            updateStatus(status);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setThemeColors(int primary, int secondary, float progress) {
        // The theme can be applied before onCreateView has made the binding.
        if (mBinding == null) {
            return;
        }

        mBinding.container.setBackgroundColor(primary);
        mBinding.temperatureLargeHeater.setTextColor(secondary);
        mBinding.temperatureLargeRoom.setTextColor(secondary);
        mBinding.thermostat.setForegroundColor(secondary);
        mBinding.logo.setColorFilter(ThemeUtil.getColorFilterForColor(getContext(),
                ThemeUtil.getAnimatedColor(
                        ContextCompat.getColor(getContext(), R.color.colorLogoBlack),
                        ContextCompat.getColor(getContext(), R.color.colorLogoWhite),
                        progress)));

        int color = ThemeUtil.getAnimatedColor(
                ContextCompat.getColor(getContext(), R.color.colorTextSecondaryBlack),
                ContextCompat.getColor(getContext(), R.color.colorTextSecondaryWhite),
                progress);

        mBinding.status.setTextColor(color);
        mBinding.holidayButton.setTextColor(secondary);
        mBinding.holidayButton.setBackgroundResource(secondary < primary ? R.drawable.button_bg_tertiary_white : R.drawable.button_bg_tertiary);

        if (mOutsideTemperature != null) {
            mOutsideTemperature.setTextColor(color);
        }
    }

    @Override
    public void onHeaterSelectionChanged(Heater heater, Thermostat thermostat) {
        mBinding.setCurrentStatus("");
        Preferences.getInstance(getContext()).setLastKnownStatus("");
        super.onHeaterSelectionChanged(heater, thermostat);
        mHeater = heater;
        mPollHandler.removeCallbacksAndMessages(null);
        mBinding.thermostat.setHpcuFlame(heater);
    }

    @Override
    protected void onViewingHeaterUpdated() {
        super.onViewingHeaterUpdated();
        if (getContext() != null) {
            requestHeaterStatus(getContext(), getPrefs().getCurrentHeaterId(), getPrefs().getCurrentThermostatId());
            mAwaitingServerSync = false;
        }
        pollStatus();
    }

    public void onServiceClicked() {
        addFragment(SupportFragment.newInstance(), true);
    }

    public void onHolidayClicked() {
        addFragment(HolidayFragment.newInstance(), true);
    }

    /**
     * Removing pending callbacks first means repeated calls push the 10-second hide further out
     * instead of stacking hide tasks.
     */
    private void showHeaterTemperature() {
        mBinding.setShowHeaterTemp(true);
        mBinding.thermostat.setActive(true);

        final Runnable r = new Runnable() {
            public void run() {
                hideHeaterTemperature();
            }
        };

        mUiHandler.removeCallbacksAndMessages(null);
        mUiHandler.postDelayed(r, 10000);
    }

    private void hideHeaterTemperature() {
        mUiHandler.removeCallbacksAndMessages(null);
        mBinding.setShowHeaterTemp(false);
        mBinding.thermostat.setActive(false);
    }

    private ThermostatControlView.TemperatureWatcher mWatcher = new ThermostatControlView.TemperatureWatcher() {
        // Setpoint shown before the latest drag. A failed cloud update restores it, and each
        // successful update moves it forward to the new value.
        private float mOldHeaterTemperature;

        @Override
        public void onTemperatureChanged(float newTemperature) {
            // A cancelled Timer can't take new tasks, which is why a fresh Timer is created for
            // every drag.
            if (mUpdateTimer != null) {
                mUpdateTimer.cancel();
                mUpdateTimer.purge();
            }

            mUpdateTimer = new Timer();
            // Rounded to a half degree before it is shown and sent, e.g. 19.74 gives 39.48, which
            // rounds to 39 and gives 19.5.
            final float finalNewTemperature = Math.round(newTemperature * 2.0f) / 2.0f;

            mOldHeaterTemperature = mBinding.getHeaterTemperature();
            mBinding.setHeaterTemperature(finalNewTemperature);
            mAwaitingServerSync = true;
            showHeaterTemperature();

            // The zone is captured at drag time, so the send targets that zone even if the
            // selection changes during the 2 seconds.
            final int finalZoneId = getPrefs().getCurrentThermostatId();

            // The task runs on the Timer's own thread 2000 ms after the last drag, so the API
            // calls are enqueued from that thread rather than the main one.
            mUpdateTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    float tempTemp = finalNewTemperature;
                    updateTemperature(tempTemp, finalZoneId);
                }
            }, 2000);
        }

        // Uses the gateway whenever LocalApi has an instance for the current heater's gateway, and
        // the cloud otherwise.
        private void updateTemperature(float newTemperature, int zoneId) {
            LocalAppApi localApi = LocalApi.getInstance(mHeater.getGatewayId());
            if (localApi != null) {
                updateLocal(newTemperature, zoneId);
            } else {
                updateRemote(newTemperature, zoneId);
            }
        }

        // Falls back to the cloud when the gateway does not list the heater (negative index),
        // rejects the setpoint or fails. On success the stored time makes pollStatus wait 60
        // seconds before polling again.
        private void updateLocal(final float newTemperature, final int zoneId) {
            LocalApi.fetchIndexForHeater(mHeater.getGatewayId(), mHeater.getSerialNumber(), new LocalApi.HeaterListCallback() {
                @Override
                public void onHeaterIndexFetched(int heaterIndex) {
                    if (heaterIndex < 0) {
                        updateRemote(newTemperature, zoneId);
                    } else {

                        // The gateway receives the integer from calculateSetpoint, not the degree
                        // value that the cloud receives.
                        LocalApi.getInstance(mHeater.getGatewayId()).setTemperature(heaterIndex, calculateSetpoint(newTemperature), zoneId).enqueue(new WelmefenCallback<Void>() {
                            @Override
                            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                                if (!response.isSuccessful()) {
                                    updateRemote(newTemperature, zoneId);
                                } else {
                                    getPrefs().storeLastLocalUpdate(System.currentTimeMillis());
                                    pollStatus();

                                    afterUpdate(newTemperature, zoneId);
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                                updateRemote(newTemperature, zoneId);
                            }
                        });
                    }
                }
            });
        }

        // Sends the value in the account's own unit together with the zone. On failure the shown
        // setpoint reverts to the pre-drag value and a toast appears if a context is still
        // available.
        private void updateRemote(final float newTemperature, final int zoneId) {
            TemperatureSetting setting = new TemperatureSetting();
            setting.setTemperature(newTemperature);
            setting.setZone(zoneId);

            getApi().patchTemperature(mHeater.getId(), setting).enqueue(new WelmefenCallback<Heater>() {
                @Override
                public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                    if (!response.isSuccessful()) {
                        onFailure(call, null);
                    } else {
                        afterUpdate(newTemperature, zoneId);
                    }
                }

                @Override
                public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                    mBinding.setHeaterTemperature(mOldHeaterTemperature);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.error_change_temperature, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        // Does nothing when the updated zone is no longer the shown one. Otherwise it requests
        // fresh status and patches the stored status so the screen shows the new setpoint before
        // that reply arrives.
        private void afterUpdate(float newTemperature, int zoneId) {
            Context context = getContext();
            if ((context != null) && (zoneId == getPrefs().getCurrentThermostatId())) {
                requestHeaterStatus(context, getPrefs().getCurrentHeaterId(), getPrefs().getCurrentThermostatId());

                // querySingle returns null when the table is empty. With no stored status there is
                // nothing to refresh yet.
                final HeaterStatus status = SQLite.select().from(HeaterStatus.class).querySingle();

                if (status == null) {
                    mOldHeaterTemperature = newTemperature;
                    return;
                }

                if (status.getTemperatures() != null) {
                    status.getTemperatures().setHeater(newTemperature);
                }

                if (status.getHeater() != null) {
                    status.getHeater().setTemperature(String.valueOf(newTemperature));
                }

                // In schedule mode the current and next schemes are recomputed from the locally
                // stored week scheme for this moment.
                if (status.isSchedule()) {
                    if (status.isHeaterWeekSchemeAvailable()) {
                        WeekSchemeManager manager = WeekSchemeManager.getInstance(context);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);

                        // Minutes since midnight, e.g. 14:30 gives 14 × 60 + 30 = 870.
                        int currentTimeInMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                        // Calendar numbers Sunday 1 to Saturday 7; adding 5 modulo 7 gives Monday
                        // (2 + 5) % 7 = 0 and Sunday (1 + 5) % 7 = 6.
                        int currentDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                        WeekScheme scheme = manager.getSchemeForTimeAndDay(currentTimeInMinutes, currentDay);

                        status.setCurrentScheme(scheme);

                        // 1440 is 24 × 60, the end of the day. A scheme ending there, or no scheme
                        // at all, makes the next one start at minute 0 of the following day, e.g.
                        // Sunday 6 becomes (6 + 1) % 7 = 0.
                        if (scheme != null && scheme.getEndTimeInt() != 1440) {
                            status.setNextScheme(manager.getSchemeForTimeAndDay(scheme.getEndTimeInt(), currentDay));
                        } else {
                            status.setNextScheme(manager.getSchemeForTimeAndDay(0, (currentDay + 1) % 7));
                        }
                    }
                }

                updateStatus(status);
            }

            mOldHeaterTemperature = newTemperature;
        }

        // Computes the gateway's setpoint integer. With metric id 2 the value first goes through
        // the Fahrenheit-to-Celsius formula; then 5 is subtracted, the result is multiplied by 10
        // and truncated. For example 21.5 gives 165, and 68 °F gives 20, which gives 150.
        private int calculateSetpoint(float value) {
            return (int) ((((mTemperatureMetricId == 2 ? ((value - 32) * 5) / 9 : value) -
                    5) * 10));
        }

        @Override
        public void onThermostatActivated() {
            // A disabled control, as during a holiday, a fault or a degraded connection, never
            // reveals the setpoint view.
            if (mBinding.thermostat.isEnabled()) {
                showHeaterTemperature();
            }
        }

        @Override
        public void onThermostatDeactivated() {
            if (mBinding.thermostat.isEnabled()) {
                hideHeaterTemperature();
            }
        }
    };

    /**
     * Deleting every stored status before saving this one keeps a single row, which the
     * querySingle calls elsewhere depend on. Rendering stops early, without a label update, when
     * the heater is not in the local table.
     */
    private void updateStatus(HeaterStatus parsedHeaterStatus) {
        SQLite.delete(HeaterStatus.class).execute();
        parsedHeaterStatus.save();

        Heater heater = parsedHeaterStatus.getHeater();
        // A status without a heater only refreshes the connection label.
        if (heater == null) {
            updateConnectionStateLabel();
            return;
        }
        final Heater dbHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(heater.getId())).querySingle();

        // Only the live fields are copied onto the stored heater; its other stored fields stay as
        // they are.
        if (dbHeater != null) {
            dbHeater.setTemperature(heater.getTemperature());
            dbHeater.setHolidayStatus(heater.isHolidayStatus());
            dbHeater.setHolidayTemperature(heater.getHolidayTemperature());
            dbHeater.setHolidayStartTimestamp(heater.getHolidayStartTimestamp());
            dbHeater.setHolidayEndTimestamp(heater.getHolidayEndTimestamp());
            dbHeater.setHeaterStatus(heater.getHeaterStatus());
            dbHeater.setHeaterStatusId(heater.getHeaterStatusId());
            dbHeater.save();
        } else {
            return;
        }

        Temperatures temperatures = parsedHeaterStatus.getTemperatures();

        Weather weather = null;

        Heater thermostat = heater.parseGateway();

        Gateway gateway = thermostat.getGateway();

        if (gateway != null) {
            // A gateway last seen more than 60000 ms ago sets NO_GATEWAY and stops rendering.
            // requestHeaterStatus keeps polling in that state.
            if (gateway.getExtraInfo() != null && gateway.getExtraInfo().getLastSeen() != null && DateUtil.UtcDifferenceFromNow(DateUtil.parseIso8601ToUtcMilis(gateway.getExtraInfo().getLastSeen())) > maxGatewayTimeoutSeconds * 1000) {
                WelmefenApp.currentConnectionState = C.ConnectionState.NO_GATEWAY;
                updateConnectionStateLabel();
                return;
            }

            if (gateway.getExtraInfo() != null) {

                Weather gatewayWeather = gateway.getExtraInfo().getWeather();

                // weather comes only from the stored row. On the call that first saves a gateway's
                // weather it stays null, so the outside temperature hides and appears from the
                // next status on.
                ExtraInfo dbExtraInfo = SQLite.select().from(ExtraInfo.class).where(ExtraInfo_Table.mId.eq(dbHeater.getGatewayId())).querySingle();

                Weather dbWeather = dbExtraInfo == null ? null : dbExtraInfo.getWeather();
                weather = dbWeather;

                if (dbWeather != null && gatewayWeather != null) {
                    dbWeather.setCurrentTemperature(gatewayWeather.getCurrentTemperature());
                    dbWeather.setDayTime(gatewayWeather.isDayTime());
                    dbWeather.setWeather(gatewayWeather.getWeather());
                    dbWeather.save();
                } else if (gatewayWeather != null) {
                    ExtraInfo extraInfo = gateway.getExtraInfo();
                    extraInfo.setId(gateway.getId());
                    extraInfo.save();

                    gatewayWeather.setId(gateway.getId());
                    gatewayWeather.save();
                }
            }
        }

        // A server setpoint that differs from the shown one reveals the setpoint view, but only
        // when the status is for the same heater as the last one.
        if (mBinding.getHeaterTemperature() != temperatures.getHeater() &&  (mLastStatusHeater == heater.getId())) {
            showHeaterTemperature();
        }

        mLastStatusHeater = heater.getId();

        // The server setpoint replaces the shown one unless a drag is still waiting and the two
        // differ. A matching value ends the wait, and the value is rounded to a half degree as in
        // onCreateView.
        if (!mAwaitingServerSync || mBinding.getHeaterTemperature() == temperatures.getHeater()) {
            mAwaitingServerSync = false;
            mBinding.setHeaterTemperature(Math.round(temperatures.getHeater() * 2.0f) / 2.0f);
        }

        if (weather != null) {
            mOutsideTemperature.setTemperature(weather.getCurrentTemperature());
            mOutsideTemperature.setWeatherType(weather.getWeatherType());
            mOutsideTemperature.show();
        } else {
            mOutsideTemperature.hide();
        }

        mBinding.setRoomTemperature(temperatures.getRoom());

        // The flame shows only when showFlame is exactly 1.
        mBinding.thermostat.setFlameVisible(parsedHeaterStatus.getShowFlame() == 1);

        // With the heater on, a reported fault is shown by code and name. Without one, status id 9
        // shows a message with the heater's status name and any other id clears the fault.
        if (mHeaterOn) {
            HeaterStatus.Fault fault = parsedHeaterStatus.getFault();
            mBinding.setCurrentFault(fault == null ? (parsedHeaterStatus.getHeaterStatusId() == 9 ? getString(R.string.thermostat_fault_nocode, parsedHeaterStatus.getHeater().getHeaterStatusName()) : null) :
                    getString(R.string.thermostat_fault, fault.getCode(), fault.getName()));
        }

        final boolean isHolidayActive = dbHeater.isHolidayActive();

        final Context context = getContext();

        mBinding.setIsHolidayActive(isHolidayActive);

        // A holiday shows its end date, its temperature to one decimal and the unit letter, and
        // disables the control. The text is also saved for the next onCreateView.
        if (isHolidayActive) {
            String status = getString(R.string.thermostat_current_holiday, DateUtil.toShortReadableDateString(dbHeater.getHolidayEndTimestamp()),
                    String.format("%.1f", dbHeater.getHolidayTemperature()), mTemperatureMetricId == 1 ? "c".toUpperCase() : "f".toUpperCase());
            mBinding.setCurrentStatus(status);
            Preferences.getInstance(getContext()).setLastKnownStatus(status);
            mBinding.thermostat.setEnabled(false);
        } else {
            if (parsedHeaterStatus.isSchedule() && parsedHeaterStatus.isHeaterWeekSchemeAvailable()) {
                mBinding.thermostat.setEnabled(true);
                WeekScheme current = parsedHeaterStatus.getCurrentScheme();

                if (current != null) {
                    HeaterSchemePreset preset = current.getPreset(context);
                    if (preset == null) {
                        updateConnectionStateLabel();
                        return;
                    }

                    // When week scheme rows are stored, the manager looks for the next scheme with
                    // a different preset. When none are stored, or none is found, the status's own
                    // next scheme is used.
                    WeekScheme nextScheme = SQLite.select()
                            .from(WeekScheme.class)
                            .queryList()
                            .size() == 0
                            ? null
                            : WeekSchemeManager.getInstance(context).findNextSchemeWithDifferentPreset(current);
                    WeekScheme calculatedNextScheme = nextScheme == null ? parsedHeaterStatus.getNextScheme() : nextScheme;

                    String presetName;

                    // Label precedence: pre-heating with the flame on, then Manual when the shown
                    // setpoint differs from the preset's default, then the preset's own name.
                    if (parsedHeaterStatus.isZoneOnePreHeating() && parsedHeaterStatus.getShowFlame() == 1) {
                        presetName = context.getString(R.string.thermostat_pre_heating_active);
                    } else if (preset.getDefaultValue() != mBinding.getHeaterTemperature()) {
                        presetName = getString(R.string.thermostat_manual);
                    } else {
                        presetName = preset.getName(context);
                    }

                    String measurement = mTemperatureMetricId == 1 ? "c".toUpperCase() : "f".toUpperCase();

                    // With no next scheme the plain manual text is used. Otherwise the start time
                    // is cut at its last colon, e.g. 06:30:00 becomes 06:30.
                    String status = (calculatedNextScheme == null ?
                            getActivity().getString(R.string.thermostat_current_manual,
                                    String.format("%.1f", mBinding.getHeaterTemperature()),
                                    measurement)
                            : getString(R.string.thermostat_current_scheme,
                            calculatedNextScheme.getStartDayOfWeekString(),
                            calculatedNextScheme.getStartTime().substring(0, calculatedNextScheme.getStartTime().lastIndexOf(":")),
                            presetName,
                            String.format("%.1f", mBinding.getHeaterTemperature()),
                            measurement));
                    mBinding.setCurrentStatus(status);
                    Preferences.getInstance(getContext()).setLastKnownStatus(status);
                } else {
                    updateConnectionStateLabel();
                    return;
                }
            } else {
                // Outside a schedule, a shown fault disables the control and leaves the status
                // text unchanged. Without a fault the manual text with the setpoint is shown and
                // saved.
                if (mBinding.getCurrentFault() != null) {
                    mBinding.thermostat.setEnabled(false);
                } else {
                    mBinding.thermostat.setEnabled(true);
                    String status = getString(R.string.thermostat_current_manual,
                            String.format("%.1f", mBinding.getHeaterTemperature()),
                            mTemperatureMetricId == 1 ? "c".toUpperCase() : "f".toUpperCase());
                    mBinding.setCurrentStatus(status);
                    Preferences.getInstance(getContext()).setLastKnownStatus(status);
                }
            }
        }

        // For AVAILABLE this leaves the status chosen above in place.
        updateConnectionStateLabel();
    }

    /**
     * Clearing the handler first keeps a single poll loop however often pollStatus is called. A
     * stored last local update of -1 means none, so polling starts at once.
     */
    private void pollStatus() {
        mPollHandler.removeCallbacksAndMessages(null);

        final Context context = getContext();

        final long lastLocalUpdate = getPrefs().getLastLocalUpdate();

        // Postpone polling until 60 seconds after the last local update
        if (lastLocalUpdate != -1 && System.currentTimeMillis() - lastLocalUpdate < 60000){
            // Waits out the rest of the 60 seconds, e.g. an update made 15000 ms ago gives a 45000
            // ms delay, after which pollStatus checks again.
            mPollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollStatus();
                }
            }, lastLocalUpdate + 60000 - System.currentTimeMillis());
            return;
        }

        final Runnable r = new Runnable() {
            public void run() {
                // Reloads the heater when the preferred id has changed. If no stored heater has
                // that id, the loop stops until pollStatus is called again.
                int prefsHeaterId = getPrefs().getCurrentHeaterId();

                if (mHeater == null || mHeater.getId() != prefsHeaterId) {
                    mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(prefsHeaterId)).querySingle();
                }

                if (mHeater != null && mHeater.getId() == prefsHeaterId) {
                    requestHeaterStatus(context, mHeater.getId(), getPrefs().getCurrentThermostatId());
                    // The runnable reposts itself, so a status request goes out every 10 seconds
                    // while the heater matches.
                    mPollHandler.postDelayed(this, 10000);
                }
            }
        };

        mPollHandler.post(r);
    }

    private void requestHeaterStatus(final Context context, final int heaterId, final int zoneId) {
        // In any other state nothing is sent. Otherwise three calls go out independently of each
        // other: the heater list is saved, the status is rendered and the parameters are stored.
        if (WelmefenApp.currentConnectionState == C.ConnectionState.AVAILABLE ||
                WelmefenApp.currentConnectionState == C.ConnectionState.NO_GATEWAY) {

            getApi().getAllHeaters().enqueue(new Callback<HeaterListResponse>() {
                @Override
                public void onResponse(Call<HeaterListResponse> call, Response<HeaterListResponse> response) {
                    if (response.isSuccessful()) {
                        HeaterListResponse heaterListResponse = response.body();
                        if (heaterListResponse != null) {
                            // Each returned heater is saved to the local table; failed list calls
                            // are ignored.
                            for (final Heater heater : heaterListResponse.getHeaters()) {
                                heater.save();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<HeaterListResponse> call, Throwable t) {
                }
            });

            getApi().getHeaterStatus(heaterId, zoneId).enqueue(new WelmefenCallback<HeaterStatus>() {
                @Override
                public void onWelmefenResponse(Call<HeaterStatus> call, Response<HeaterStatus> response) {

                    // A reply is only rendered while an activity is attached and the menu has
                    // created the outside-temperature view.
                    if (getActivity() != null && mOutsideTemperature != null) {
                        if (response.isSuccessful()) {
                            updateStatus(response.body());
                        } else if (response.code() == 404) {
                            mPollHandler.removeCallbacksAndMessages(null);


                            DataLoader.start(getContext(), new DataLoader.Callback() {
                                @Override
                                public void onDataLoaded() {
                                    restartMain();
                                }

                                @Override
                                public void onError() {
                                    restartMain();
                                }

                                private void restartMain() {
                                    startActivity(new Intent(getContext(), MainActivity.class));
                                    getActivity().finish();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onWelmefenFailure(Call<HeaterStatus> call, Throwable t) {
                }
            });

            getApi().getHeaterParameters(heaterId).enqueue(new WelmefenCallback<List<HeaterParameter>>() {
                @Override
                public void onWelmefenResponse(Call<List<HeaterParameter>> call, Response<List<HeaterParameter>> response) {
                    if (response.isSuccessful()) {
                        // The heater's stored parameters are deleted before the new ones are
                        // saved, so parameters the server no longer sends do not remain.
                        SQLite.delete().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(heaterId)).execute();

                        List<HeaterParameter> params = response.body();

                        // Example of the stored id: heater 12 with parameter 7 is saved as 12 ×
                        // 1000 + 7 = 12007.
                        for (HeaterParameter heaterParameter : params) {
                            heaterParameter.setHeaterId(heaterId);
                            // The heater id is put before the id so that parameter rows from
                            // different heaters do not collide in one table.
                            heaterParameter.setId(heaterId * 1000 + heaterParameter.getId());
                            heaterParameter.save();

                            String code = heaterParameter.getInternalCode();

                            // Either code sets mHeaterOn from a value of 1. When the heater is off
                            // and the state is AVAILABLE, the turned-off text becomes the fault,
                            // and updateStatus keeps it because mHeaterOn is false.
                            if ("HSS".equals(code) || "P000".equals(code)) {
                                mHeaterOn = heaterParameter.getValue() == 1;

                                if (mHeaterOn) {
                                    // Once the heater is found on, no fault is set and the
                                    // remaining parameters are still saved.
                                    continue;
                                } else if (WelmefenApp.currentConnectionState == C.ConnectionState.AVAILABLE) {
                                    mBinding.setCurrentFault(getString(R.string.heater_turned_off));
                                }
                            }
                        }
                    } else {
                        // A non-2xx reply goes to the empty failure handler, so the parameters
                        // already stored stay unchanged.
                        onWelmefenFailure(call, null);
                    }
                }

                @Override
                public void onWelmefenFailure(Call<List<HeaterParameter>> call, Throwable t) {

                }
            });
        }
    }
}
