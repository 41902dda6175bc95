/*
 * Settings screen for the thermostat's theme colour, temperature unit and per-heater pre-warm
 * (adaptive schedule) switches for zone 1 and zone 2. onCreateView reads the account and current
 * heater from the local DBFlow database. It then fetches the heater list from the API and inflates
 * a pre-warm row into prewarmContainer, recording its binding in mBindingList so setPrewarm can
 * find it through getBindingForHeater. setUnit and setPrewarm change the UI first, then call the
 * API and roll the change back if the call fails; on success they replace local rows with the
 * server's copies. mPrefs, mAccount and mHeater are only set in onCreateView, so the handler
 * methods rely on the view having been created.
 */
package com.welmefen.app.settings.thermostat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSettingsThermostatBinding;
import com.welmefen.app.databinding.ItemPrewarmBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.AccountSettings;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterParameter_Table;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsThermostatFragment extends BaseFragment {

    private FragmentSettingsThermostatBinding mBinding;
    /**
     * Starts empty and only grows when the heater list response arrives; until then setPrewarm
     * finds no row binding to update.
     */
    private ArrayList<ItemPrewarmBinding> mBindingList = new ArrayList<>();
    private Preferences mPrefs;
    private Account mAccount;
    private Heater mHeater;

    public static SettingsThermostatFragment newInstance() {
        return new SettingsThermostatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPrefs = Preferences.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_thermostat, container, false);
        // Dereferenced on the next lines and in setUnit without null checks, so the account row
        // must exist locally.
        mAccount = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        mBinding.setHandler(this);
        mBinding.setThermostatColor(mPrefs.getThemeColorCode());
        mBinding.setTemperatureUnit(mAccount.getTemperatureMetricId());
        // The list callback calls methods on mHeater, so a heater row for the stored current
        // heater id must exist before the response arrives.
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId())).querySingle();

        Loader.show();
        // Asynchronous: the root view is returned before any row is added, and each callback hides
        // the loader shown just above.
        getApi().getAllHeaters().enqueue(new Callback<HeaterListResponse>() {

            @Override
            public void onResponse(@NonNull Call<HeaterListResponse> call, @NonNull Response<HeaterListResponse> response) {
                Loader.hide();
                if (response.isSuccessful()) {
                    HeaterListResponse headerListResponse = response.body();
                    // A null body or an empty list adds no row and leaves mBindingList empty.
                    if (headerListResponse != null && headerListResponse.getHeaters().size() > 0) {
                        List<Heater> heaters = headerListResponse.getHeaters();

                        // Get the 'master' heater, this is always the last one in the list
                        Heater masterHeater = heaters.get(heaters.size() - 1);

                        // Add a layout for the 'master' heater
                        ItemPrewarmBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_prewarm, mBinding.prewarmContainer, true);
                        binding.setHandler(SettingsThermostatFragment.this);
                        // The row is bound to the locally stored current heater; from the fetched
                        // list only the size and the last element's id are used.
                        binding.setHeater(mHeater);
                        binding.setAdaptiveSchedulePrimary(mHeater.isAdaptiveSchedulePrimary());

                        // Only a response with exactly one heater marks the row as the single
                        // available heater.
                        if(heaters.size() == 1) {
                            binding.setSingleAvailableHeater(true);
                        }

                        // When this is the master heater, remove the divider on the bottom so it doesn't look weird.
                        if (mHeater.getId() == masterHeater.getId()) {
                            binding.divider.setVisibility(View.GONE);
                        }

                        // Registered here so getBindingForHeater can return this row when its
                        // heater is toggled.
                        mBindingList.add(binding);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<HeaterListResponse> call, @NonNull Throwable t) {
                Loader.hide();
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_thermostat_title);
    }

    /**
     * Applied to the binding and persisted in preferences at once; unlike the unit, the colour
     * makes no API call and has nothing to roll back.
     */
    public void setColor(int colorCode) {
        mBinding.setThermostatColor(colorCode);
        mPrefs.storeThemeColorCode(colorCode);
    }

    /**
     * The binding changes before the request, so the UI shows the new unit while the patch is in
     * flight.
     */
    public void setUnit(int temperatureUnit) {
        mBinding.setTemperatureUnit(temperatureUnit);

        // Do API call
        Loader.show();
        AccountSettings settings = new AccountSettings();
        settings.setTemperatureMetricId(temperatureUnit);
        // Both installer flags are copied from the local account so the patch sends their current
        // values along with the new unit.
        settings.setInstallerNotification(mAccount.isInstallerNotification() ? true : false);
        settings.setInstallerVisible(mAccount.isInstallerVisible() ? true : false);

        getApi().patchSettings(settings).enqueue(new WelmefenCallback<Account>() {

            @Override
            public void onWelmefenResponse(@NonNull Call<Account> call, @NonNull Response<Account> response) {
                if (!response.isSuccessful()) {
                    // A non-success response takes the same path as a network failure: loader
                    // hidden, unit toggled back, error dialog shown.
                    onWelmefenFailure(call, null);
                    return;
                }
                Account newAccount = response.body();
                // The server's account replaces the local row, so later reads of the account see
                // the new unit.
                newAccount.save();

                // Also refresh the current heater so it picks up the new temperature unit
                Heater oldmHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId())).querySingle();

                getApi().getHeater(oldmHeater.getId()).enqueue(new WelmefenCallback<Heater>() {

                    @Override
                    public void onWelmefenResponse(@NonNull Call<Heater> call, @NonNull Response<Heater> response) {
                        if (!response.isSuccessful()) {
                            onWelmefenFailure(call, null);
                            return;
                        }
                        Heater newHeater = response.body();
                        // The installer is carried over from the stored row into the server copy,
                        // then the old row is deleted before the new one is saved.
                        newHeater.setInstaller(oldmHeater.getInstaller());

                        oldmHeater.delete();

                        newHeater.save();

                        updateViewingHeater(oldmHeater, getPrefs().getCurrentThermostatId(), true, true);
                    }

                    @Override
                    public void onWelmefenFailure(@NonNull Call<Heater> call, @Nullable Throwable t) {
                        // A failed heater refresh only hides the loader; the account already saved
                        // keeps the new unit.
                        Loader.hide();
                    }
                });

                // Also update the heater parameters
                getApi().getHeaterParameters(oldmHeater.getId()).enqueue(new WelmefenCallback<List<HeaterParameter>>() {

                    @Override
                    public void onWelmefenResponse(@NonNull Call<List<HeaterParameter>> call, @NonNull Response<List<HeaterParameter>> response) {
                        if (!response.isSuccessful()) {
                            onWelmefenFailure(call, null);
                            return;
                        }
                        // Delete all current heater parameters, because we need to update them
                        SQLite.delete().from(HeaterParameter.class).where(HeaterParameter_Table.mHeaterId.eq(oldmHeater.getId())).execute();

                        List<HeaterParameter> heaterParameters = response.body();
                        for (HeaterParameter heaterParameter : heaterParameters) {
                            heaterParameter.setHeaterId(oldmHeater.getId());
                            // The heater id is put before the id so parameters of different
                            // heaters get different keys; for example, parameter 3 of heater 7 is
                            // stored as 7003.
                            heaterParameter.setId(oldmHeater.getId() * 1000 + heaterParameter.getId());
                            heaterParameter.save();
                        }
                    }

                    @Override
                    public void onWelmefenFailure(@NonNull Call<List<HeaterParameter>> call, @Nullable Throwable t) {
                    }
                });
            }

            @Override
            public void onWelmefenFailure(@NonNull Call<Account> call, @Nullable Throwable t) {
                Loader.hide();
                // Revert in case it failed
                if (mBinding.getTemperatureUnit() == 1) {
                    mBinding.setTemperatureUnit(2);
                } else {
                    mBinding.setTemperatureUnit(1);
                }

                DialogHelper.showErrorDialog(getContext(), R.string.error_metric_settings);
            }
        });
    }

    /**
     * Zone 1 sets the primary flag and any other zone value the secondary one; for example zone 2,
     * or zone 0, both change the secondary flag.
     */
    public void setPrewarm(boolean prewarm, Heater heater, int zone) {
        // May be null when no row was inflated for this heater, so every binding update below is
        // guarded while the heater object is still changed.
        ItemPrewarmBinding prewarmBinding = getBindingForHeater(heater);

        if (zone == 1) {
            heater.setAdaptiveSchedulePrimary(prewarm);
            if (prewarmBinding != null) {
                prewarmBinding.setAdaptiveSchedulePrimary(prewarm);
            }
        } else {
            heater.setAdaptiveScheduleSecondary(prewarm);
            if (prewarmBinding != null) {
                prewarmBinding.setAdaptiveScheduleSecondary(prewarm);
            }
        }

        // API Call
        Loader.show();
        // The body carries a single key for the zone being changed, holding the value just set on
        // the heater.
        HashMap<String, Boolean> map = new HashMap<>();
        if (zone == 1) {
            map.put("adaptive_schedule", heater.isAdaptiveSchedulePrimary());
        } else {
            map.put("adaptive_schedule_zone2", heater.isAdaptiveScheduleSecondary());
        }


        // We do a check here to see if the gateway relation was included earlier to add this in the updated heater object.
        Heater currentHeater = SQLite.select().from(Heater.class)
                .where(Heater_Table.mId.eq(heater.getId()))
                .querySingle();

        getApi().updateHeater(heater.getId(), map).enqueue(new Callback<Heater>() {

            @Override
            public void onResponse(@NonNull Call<Heater> call, @NonNull Response<Heater> response) {
                if (response.isSuccessful()) {
                    Heater newHeater = response.body();
                    if (newHeater != null) {

                        // The gateway is copied from the stored row and that row deleted before
                        // the response is saved; with no stored row the response is saved as it
                        // came.
                        if (currentHeater != null) {
                            newHeater.setGateway(currentHeater.parseGateway().getGateway());
                            currentHeater.delete();
                        }
                        newHeater.save();
                    }
                } else {
                    // On a non-success response the heater object and its row return to the
                    // previous value and nothing is written to the database.
                    if (zone == 1) {
                        heater.setAdaptiveSchedulePrimary(!prewarm);
                        if (prewarmBinding != null) {
                            prewarmBinding.setAdaptiveSchedulePrimary(!prewarm);
                        }
                    } else {
                        heater.setAdaptiveScheduleSecondary(!prewarm);
                        if (prewarmBinding != null) {
                            prewarmBinding.setAdaptiveScheduleSecondary(!prewarm);
                        }
                    }
                }
                // Hidden after either branch, so the loader closes whether or not the update
                // succeeded.
                Loader.hide();
            }

            @Override
            public void onFailure(@NonNull Call<Heater> call, @NonNull Throwable t) {
                // Network failures roll back the same way as a non-success response.
                if (zone == 1) {
                    heater.setAdaptiveSchedulePrimary(!prewarm);
                    if (prewarmBinding != null) {
                        prewarmBinding.setAdaptiveSchedulePrimary(!prewarm);
                    }
                } else {
                    heater.setAdaptiveScheduleSecondary(!prewarm);
                    if (prewarmBinding != null) {
                        prewarmBinding.setAdaptiveScheduleSecondary(!prewarm);
                    }
                }
                Loader.hide();
            }
        });
    }

    /**
     * Linear search by heater id returning the first matching row binding, or null when none
     * matches.
     */
    private ItemPrewarmBinding getBindingForHeater(Heater heater) {
        for (ItemPrewarmBinding binding : mBindingList) {
            if (binding.getHeater().getId() == heater.getId()) {
                return binding;
            }
        }
        return null;
    }
}
