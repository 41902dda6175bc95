package com.welmefen.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.model.ExtraInfo;
import com.welmefen.app.model.ExtraInfo_Table;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterIdBody;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterStatus;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Thermostat;
import com.welmefen.app.model.Weather;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.temperatures.PresetManager;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.weekscheme.WeekSchemeConverter;
import com.welmefen.app.weekscheme.WeekSchemeManager;
import com.welmefen.app.widget.WelmefenTextView;
import com.welmefen.app.widget.WelmefenToolbar;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import icepick.Icepick;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base Fragment class - contain definitions to properly handle Toolbar across application
 */
public abstract class BaseFragment extends Fragment implements BaseActivity.OnBackPressedListener, WelmefenToolbar.ToolbarSelectionListener,
        PresetManager.PresetCallback {

    /**
     * Process-wide value set by retrieveStatusAfterSwitch from the gateway's extra info; it stays
     * 0 until a status with a gateway arrives.
     */
    public static int marketeersId = 0;

    private Preferences mPrefs;
    private AppApi mApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore FS for fragment
        Icepick.restoreInstanceState(this, savedInstanceState);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Store FS for fragment
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Register for toolbar updates
        ((BaseActivity) getActivity()).setToolbarSelectionListener(this);
    }

    /**
     * Switch to new Activity. Show a Loader immediately, and switch
     * to provided Activity. Also, finish current one
     *
     * @param intent Intent of the desired Activity
     */
    public void switchActivity(Intent intent) {
        // Start Loader immediately
        Loader.show();

        // Start new Activity, and finish current one
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // If item doesn't have an icon image, show some plain TextView instead
        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem item = menu.getItem(i);
            // Items with an icon or their own action view are left untouched; only text-only items
            // get a custom TextView.
            if (item.getActionView() != null || item.getIcon() != null) {
                continue;
            }

            // Create some custom TextView
            WelmefenTextView view = new WelmefenTextView(getContext());
            view.setFontStyle(5);
            view.setText(item.getTitle().toString().toUpperCase());
            view.setTextColor(getResources().getColor(R.color.colorTextPrimaryBlack));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            int vPadding = getResources().getDimensionPixelSize(R.dimen.padding_16);
            view.setGravity(Gravity.CENTER);
            view.setPadding(vPadding, 0, vPadding, 0);

            // Update view with layout params
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(vPadding);
            params.setMarginEnd(vPadding);
            view.setLayoutParams(params);
            item.setActionView(view);

            // When tapped, process item
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The custom action view replaces the default item view and so takes over its
                    // clicks; this forwards them so handling stays in onOptionsItemSelected.
                    onOptionsItemSelected(item);
                }
            });
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        // If we have default presets available, update on client
        if (SQLite.select().from(HeaterSchemePreset.class).queryList().size() > 0) {
            // Listen for preset changes
            PresetManager.getInstance(getContext()).setPresetCallback(this);
        }

        // Set self as backPressed listener
        ((BaseActivity) getActivity()).setOnBackPressedListener(this);
    }

    @Override
    public void onPause() {
        // Remove back pressed listener
        ((BaseActivity) getActivity()).setOnBackPressedListener(null);

        super.onPause();
    }

    /**
     * Essential to do the following:
     * 1. Prevent back button to be pressed when there is Loader
     */
    @Override
    public boolean onBackPressed() {
        // Prevent back button when loader is shown
        return Loader.isShowing();
    }

    @Override
    public void onPresetsChanged() {
        // Check if we have a converted week scheme yet for this heater
        Heater heater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId())).querySingle();
        // A heater already on the preset-based scheme only needs a refresh; one still on the older
        // scheme is converted first. A missing heater is ignored.
        if (heater != null && heater.isDefaultWeekScheme()) {
            // Just refresh current active week scheme
            WeekSchemeManager.getInstance(getContext()).refresh(getContext());
        }
        else if (heater != null) {
            // We still have a 'standard' week scheme - let's convert week scheme to the
            // preset-based model
            WeekSchemeConverter.start(getContext(), new WeekSchemeConverter.ConverterCallback() {
                @Override
                public void onConversionFinished() {
                    // Refresh current display and reschedule next update time instance
                    WeekSchemeManager.getInstance(getContext()).refresh(getContext());
                }
            });
        }
    }

    @Override
    public void onPresetSaveError() {
        // Show "Preset saving failed" Dialog
        DialogHelper.showErrorDialog(getContext(), R.string.error_preset);
    }

    @Override
    public void onPresetRemoveError() {
        // Show "Preset removing failed" Dialog
        DialogHelper.showErrorDialog(getContext(), R.string.error_preset_remove);
    }

    /**
     * Set provided title to BaseActivity
     *
     * @param resId Resource id of the title, to set as a toolbar title
     */
    public void setTitle(@StringRes int resId) {
        getActivity().setTitle(resId);
    }

    /**
     * Set provided title to BaseActivity
     *
     * @param titleResId Resource id of the title, to set as a toolbar title
     * @param type     Selector type to be shown for title
     */
    public void setTitle(@StringRes int titleResId, WelmefenToolbar.SelectorType type) {
        ((BaseActivity) getActivity()).setTitle(titleResId, type);
    }

    /**
     * Set provided title to BaseActivity
     *
     * @param title String to set as a title
     */
    public void setTitle(String title) {
        getActivity().setTitle(title);
    }

    /**
     * Set provided title to BaseActivity
     *
     * @param title String to set as a title
     * @param type      Selector type to be shown for title
     */
    public void setTitle(String title, WelmefenToolbar.SelectorType type) {
        ((BaseActivity) getActivity()).setTitle(title, type);
    }

    @Override
    public void onHeaterSelectionChanged(final Heater heater, Thermostat thermostat) {
        // Notify server on currently selected Heater AND Thermostat
        updateViewingHeater(heater, thermostat.getZone(), false, true);
    }

    /**
     * Expose allowBottomBar method, so Fragments can choose below feature on/off
     *
     * @return True if allowed, False otherwise
     */
    public boolean allowBottomBar() {
        return false;
    }

    /**
     * Hook for subclasses to apply provided colors; does nothing by default
     *
     * @param primaryColor Color to be applied as primary/background color
     * @param accentColor Color to be applied as accent/text color
     * @param primaryColorPercent Provided percentage of primary color
     */
    public void setThemeColors(int primaryColor, int accentColor, float primaryColorPercent) {

    }

    /**
     * Convenience method to add a Fragment to a FragmentManager with animation
     *
     * @param fragment Fragment to be added
     * @param addToBackStack Whether to add fragment to BackStack or not
     */
    protected void addFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        addFragment(fm, fragment, addToBackStack);
    }

    /**
     * Convenience method to add a Fragment to a FragmentManager with animation
     *
     * @param fm Current fragment manager
     * @param fragment Fragment to be added
     * @param addToBackStack Whether to add fragment to BackStack or not
     */
    public static void addFragment(FragmentManager fm, BaseFragment fragment,
                                   boolean addToBackStack) {
        // Display fragments with animation
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_enter_from_right,
                R.anim.fragment_exit_to_left,
                R.anim.fragment_enter_from_left,
                R.anim.fragment_exit_to_right);
        // The fragment's class name is used as both the tag and the back stack name, so at most
        // one tag per fragment class is distinct.
        ft.replace(R.id.fragment_container, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        // State loss is allowed so the transaction does not throw when committed after
        // onSaveInstanceState; a change made then may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Convenience method to get Preferences instance
     */
    protected Preferences getPrefs() {
        // Created lazily because getContext() is only available once the fragment is attached.
        if (mPrefs == null) {
            mPrefs = Preferences.getInstance(getContext());
        }
        return mPrefs;
    }

    /**
     * Convenience method to get AppApi instance
     */
    protected AppApi getApi() {
        if (mApi == null) {
            mApi = Api.getInstance(getContext());
        }
        return mApi;
    }

    /**
     * After all validation has been done, notify server about presently selected heater, and
     * refresh local data on selected heater/zone.
     *
     * @param heater Heater to be set as 'present' one on server
     * @param thermostatId Position of selected zone
     * @param ignoreSameHeater Whether to ignore if selected heater is same as previously one
     * @param handleLoader Whether to handle Loader for user
     */
    protected void updateViewingHeater(final Heater heater, final int thermostatId, boolean ignoreSameHeater, final boolean handleLoader) {
        // Check if zone and heater are already same with previous
        // unless we chose not to do so
        if ((heater.getId() == getPrefs().getCurrentHeaterId()) &&
                getPrefs().getCurrentThermostatId() == thermostatId && !ignoreSameHeater) {
            // Nothing to do here
            return;
        }

        // Switch to new heater, if user intentionally tapped
        // to different item
        if (handleLoader) {
            Loader.show();
        }
        // Store provided one, and update
        getPrefs().storeCurrentHeaterId(heater.getId());
        getPrefs().storeCurrentThermostatId(thermostatId);

        // The Context is captured now for the nested callbacks that use PresetManager.
        // getContext() inside a late callback may return null once the fragment is detached.
        final Context context = getContext();
        // Start new updating Heater flow
        getApi().postUpdateViewingHeater(new HeaterIdBody(heater)).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                // Refresh heater information

                // First step - get whole Heater information
                getApi().getHeater(heater.getId()).enqueue(new WelmefenCallback<Heater>() {
                    @Override
                    public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                        // A null body is treated as a failure, so onWelmefenFailure below
                        // shows the error and hides the Loader.
                        Heater receivedHeater = response.body();
                        if (receivedHeater == null) {
                            // Failed to fetch Heater information
                            onWelmefenFailure(call, null);
                            return;
                        }
                        // Store received information to database
                        receivedHeater.save();

                        // Counter of week schemes and presets request, so when
                        // counter expires, we will apply default presets
                        // and retrieve status
                        final AtomicInteger requestCounter = new AtomicInteger(2);

                        // Second step - attempt to pick up weekscheme
                        getApi().getWeekSchemes(getPrefs().getCurrentThermostatId()).enqueue(new WelmefenCallback<List<WeekScheme>>() {
                            @Override
                            public void onWelmefenResponse(Call<List<WeekScheme>> call, Response<List<WeekScheme>> response) {
                                // A non-successful response is routed into onWelmefenFailure so
                                // that it still decrements the counter exactly once; returning
                                // without that would leave the counter above zero, and the status
                                // would never be retrieved nor the Loader hidden.
                                if (!response.isSuccessful()) {
                                    // Error - treat as not-available response
                                    onWelmefenFailure(call, null);
                                    return;
                                }

                                // All stored week schemes are wiped before saving, so the table
                                // holds only the schemes of the newly selected zone. On failure
                                // nothing is deleted, and the previous schemes stay.
                                SQLite.delete().from(WeekScheme.class).execute();
                                for (WeekScheme scheme : response.body()) {
                                    // Store each retrieved scheme individually
                                    scheme.save();
                                }

                                // When both requests are done, apply default presets
                                if (requestCounter.decrementAndGet() == 0) {
                                    // Both requests finished - start 'ending' operation now
                                    PresetManager.getInstance(context).setPresetCallback(BaseFragment.this);
                                    // The preset callback is registered again here because
                                    // onResume only registers it when presets already exist, and
                                    // at first use the table may have been empty.
                                    PresetManager.getInstance(context).applyDefaultPresets(context);

                                    // Update ongoing status information
                                    retrieveStatusAfterSwitch();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<List<WeekScheme>> call, Throwable t) {
                                // There is no WeekScheme on given gateway.. apply default ones
                                if (requestCounter.decrementAndGet() == 0) {
                                    // Both requests finished - start 'ending' operation now
                                    PresetManager.getInstance(context).setPresetCallback(BaseFragment.this);
                                    PresetManager.getInstance(context).applyDefaultPresets(context);

                                    // Update ongoing status information
                                    retrieveStatusAfterSwitch();
                                }
                            }
                        });

                        // Second step B - parallel with above, check preset values on given gateway
                        getApi().getPresets().enqueue(new WelmefenCallback<List<HeaterSchemePreset>>() {
                            @Override
                            public void onWelmefenResponse(Call<List<HeaterSchemePreset>> call, Response<List<HeaterSchemePreset>> response) {
                                // As with week schemes, an unsuccessful response counts as a
                                // failure so that the shared counter still reaches zero.
                                if (!response.isSuccessful()) {
                                    // Error - treat as not-available response
                                    onWelmefenFailure(call, null);
                                    return;
                                }

                                // Erase out any previous presets
                                SQLite.delete(HeaterSchemePreset.class).execute();

                                // Store each new preset to local DB
                                for (HeaterSchemePreset preset : response.body()) {
                                    preset.save();
                                }

                                // When both requests are done, apply default presets
                                if (requestCounter.decrementAndGet() == 0) {
                                    // Both requests finished - start 'ending' operation now
                                    PresetManager.getInstance(context).setPresetCallback(BaseFragment.this);
                                    PresetManager.getInstance(context).applyDefaultPresets(context);

                                    // Update ongoing status information
                                    retrieveStatusAfterSwitch();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<List<HeaterSchemePreset>> call, Throwable t) {
                                // There is no Presets on given gateway.. apply default ones
                                if (requestCounter.decrementAndGet() == 0) {
                                    // Both requests finished - start 'ending' operation now
                                    PresetManager.getInstance(context).setPresetCallback(BaseFragment.this);
                                    PresetManager.getInstance(context).applyDefaultPresets(context);

                                    // Update ongoing status information
                                    retrieveStatusAfterSwitch();
                                }
                            }
                        });
                    }

                    @Override
                    public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                        // Show 'failed to load heaters' dialog
                        DialogHelper.showErrorDialog(getContext(), R.string.error_load_heaters);

                        // Done - simulate 'success' by stopping the Loader
                        Loader.hide();
                    }
                });
            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                // Check what went wrong
                int errorRes = R.string.error_heater_switch;
                // A failure while the connection state is UNAVAILABLE gets an error dialog, and a
                // DNS failure selects the sync-error text. Any other failure hides the Loader with
                // no message.
                if (WelmefenApp.currentConnectionState == C.ConnectionState.UNAVAILABLE) {
                    if (t instanceof UnknownHostException) {
                        // DNS error
                        errorRes = R.string.thermostat_sync_error;
                    }
                } else {
                    // Simply finish current Loader - unexpected failure
                    Loader.hide();
                    return;
                }

                // Show error dialog
                DialogHelper.showErrorDialog(getContext(), errorRes);

                // Finish the loader
                Loader.hide();
            }
        });

        // Refresh notifications
        getApi().getAllNotifications().enqueue(new WelmefenCallback<List<Notification>>() {
            @Override
            public void onWelmefenResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                if (!response.isSuccessful()) {
                    // There has been error. treat is as not available
                    onWelmefenFailure(call, null);
                    return;
                }

                // Successfully fetched all - let's store them
                SQLite.delete().from(Notification.class).execute();
                for (Notification notification : response.body()) {
                    // Check if fetched notification id belongs to Heater we have in database -
                    // otherwise it can't be presented for selection (e.g. if Heaters are removed,
                    // and app wasn't cleared)
                    if (notification.getHeaterId() != 0 && SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(notification.getHeaterId())).querySingle() != null) {
                        notification.save();
                    }
                }
                updateMenuIndicators();
            }

            @Override
            public void onWelmefenFailure(Call<List<Notification>> call, Throwable t) {
                // Remove any notifications possibly present in DB
                SQLite.delete().from(Notification.class).execute();
                updateMenuIndicators();
            }
        });
    }

    /**
     * Finish currently active Loader and update menu item markers
     */
    protected void onViewingHeaterUpdated() {
        // Done. Hide the loader from UI
        Loader.hide();

        // Have notification icons and stuff reviewed
        // after heater switch..
        updateMenuIndicators();

        updateMenuItems();
    }

    protected final void updateMenuIndicators() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).updateMenuIndicators();
        }
    }

    protected final void updateMenuItems() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).selectedHeaterDidChange();
        }
    }

    /**
     * After previously selected Heater and Zone have been updated, it is time for us
     * to update status information
     */
    protected final void retrieveStatusAfterSwitch() {
        // Start updating status information for new heater/zone
        getApi().getHeaterStatus(getPrefs().getCurrentHeaterId(), getPrefs().getCurrentThermostatId()).enqueue(new WelmefenCallback<HeaterStatus>() {
            @Override
            public void onWelmefenResponse(Call<HeaterStatus> call, Response<HeaterStatus> response) {
                if (!response.isSuccessful()) {
                    // There has been error. treat is as not available
                    onWelmefenFailure(call, null);
                    return;
                }

                // Successfully fetched Heater status - update local
                // status. For this, we will remove all stored statuses,
                // and replace them with new one
                SQLite.delete(HeaterStatus.class).execute();
                HeaterStatus heaterStatus = response.body();
                // This assumes a successful response always has a body; a null body here throws.
                heaterStatus.save();

                // Retrieve heater from heater status, and update it in our
                // Heater list as well
                Heater tempHeater = heaterStatus.getHeater();
                // Only the status-related fields are copied onto the stored Heater; everything
                // else saved by getHeater is kept.
                Heater currentHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(tempHeater.getId())).querySingle();
                if (currentHeater != null) {
                    // Update current stored Heater instance with information we received
                    // along with fetched HeaterStatus
                    currentHeater.setTemperature(tempHeater.getTemperature());
                    currentHeater.setHolidayStatus(tempHeater.isHolidayStatus());
                    currentHeater.setHolidayTemperature(tempHeater.getHolidayTemperature());
                    currentHeater.setHolidayStartTimestamp(tempHeater.getHolidayStartTimestamp());
                    currentHeater.setHolidayEndTimestamp(tempHeater.getHolidayEndTimestamp());
                    currentHeater.setHeaterStatus(tempHeater.getHeaterStatus());
                    currentHeater.setHeaterStatusId(tempHeater.getHeaterStatusId());
                    // Update changes to DB
                    currentHeater.save();

                    // Update cached information about gateway-dependant objects (Weather etc.)
                    Gateway gateway = tempHeater.parseGateway().getGateway();
                    // Weather is updated only when the gateway, the stored ExtraInfo for the
                    // heater's gateway id, and its Weather all exist; otherwise the new values are
                    // discarded.
                    if (gateway != null) {
                        // Store information about selected marketeers ID
                        marketeersId = gateway.getExtraInfo().getMarketeerId();

                        // Gateway information is associated with received Heater status,
                        // and it is not directly stored. Therefore, store weather and
                        // select right related entry using internal gateway id
                        Weather tmpWeather = gateway.getExtraInfo().getWeather();
                        ExtraInfo extraInfo = SQLite.select().from(ExtraInfo.class).where(ExtraInfo_Table.mId.eq(currentHeater.getGatewayId())).querySingle();
                        Weather currentWeather = null;
                        if (extraInfo != null) {
                            currentWeather = extraInfo.getWeather();
                        }
                        if (currentWeather != null) {
                            // Update current stored Weather instance with information we
                            // received along with fetched HeaterStatus
                            currentWeather.setCurrentTemperature(tmpWeather.getCurrentTemperature());
                            currentWeather.setDayTime(tmpWeather.isDayTime());
                            currentWeather.setWeather(tmpWeather.getWeather());
                            // Update changes to DB
                            currentWeather.save();
                        }
                    }
                }

                // Finish Loader and update menu items for user
                onViewingHeaterUpdated();
            }

            @Override
            public void onWelmefenFailure(Call<HeaterStatus> call, Throwable t) {
                // Finish currently active loader and update menu items for user
                onViewingHeaterUpdated();
            }
        });
    }
}
