/*
 * Shows one thermostat zone of a heater and lets the heater's owner rename it. The heater and the
 * zone index come from the arguments. Zone 0 means the primary zone and any other value the
 * secondary one, both for the title and for which name is saved. Leaving the screen or opening the
 * gateway calls saveThermostat, which writes a changed zone name to the local database and then
 * sends the whole heater to the server.
 */
package com.welmefen.app.settings.devices;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentThermostatDetailBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.InputUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class ThermostatDetailFragment extends BaseFragment {

    private FragmentThermostatDetailBinding mBinding;
    private Handler mHandler;
    /**
     * Read from the arguments in onCreateView, and onActivityCreated and saveThermostat depend on
     * it being set first.
     */
    private int mZone;

    public static ThermostatDetailFragment newInstance(Heater heater, int zone) {
        Bundle args = new Bundle();
        args.putParcelable("heater", heater);
        args.putInt("zone", zone);

        ThermostatDetailFragment fragment = new ThermostatDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_thermostat_detail, container, false);

        Heater heater = getArguments().getParcelable("heater");
        Account account = SQLite.select().from(Account.class)
                .where(Account_Table.mId.eq(getPrefs().getAccountId()))
                .querySingle();

        mZone = getArguments().getInt("zone");

        mBinding.setHeater(heater);
        mBinding.setZone(mZone);
        mBinding.setHandler(this);
        // Ownership is true only when the stored account's id equals the heater's creator id, and
        // non-owners cannot save.
        mBinding.setIsOwner(account.getId() == heater.getCreatedBy());

        int thermostatDrawable;
        // Same icon choice as on the heater detail screen: theme code 0 uses the black icons, and
        // metric id 1 the "_c" variants.
        if (getPrefs().getThemeColorCode() == 0) {
            thermostatDrawable = account.getTemperatureMetricId() == 1 ? R.drawable.thermostat_black_c : R.drawable.thermostat_black_f;
        } else {
            thermostatDrawable = account.getTemperatureMetricId() == 1 ? R.drawable.thermostat_white_c : R.drawable.thermostat_white_f;
        }
        mBinding.setThermostatDrawable(thermostatDrawable);

        mHandler = new Handler();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(mZone == 0 ? mBinding.getHeater().getPrimaryZoneName(getContext()) : mBinding.getHeater().getSecondaryZoneName(getContext()));
    }

    @Override
    public boolean onBackPressed() {
        saveThermostat(true);
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());
        return super.onBackPressed();
    }

    public void saveThermostat(final boolean goBack) {
        // Passing null removes every pending callback and message on mHandler before the save.
        mHandler.removeCallbacksAndMessages(null);

        if (!mBinding.getIsOwner()) {
            return;
        }

        final Heater heater = mBinding.getHeater();
        String thermostatName = mBinding.inputName.getValue();
        // The typed name is compared with the zone's current stored name.
        String defaultName = mZone == 0 ? heater.getPrimaryZoneName() : heater.getSecondaryZoneName();

        // only save heater when name is changed
        if (!thermostatName.equals(defaultName)) {
            // The name goes to the primary zone for zone 0 and to the secondary zone for any other
            // value.
            if (mZone == 0) {
                heater.setPrimaryZoneName(thermostatName);
            } else {
                heater.setSecondaryZoneName(thermostatName);
            }

            // The row is saved locally before the request, so it keeps the new name even when the
            // server update fails.
            heater.save();

            Loader.show();

            getApi().putHeater(heater.getId(), heater).enqueue(new WelmefenCallback<Heater>() {
                @Override
                public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                    if (!response.isSuccessful()) {
                        onWelmefenFailure(call, null);
                        return;
                    }

                    Loader.hide();

                    // Back navigation follows only a successful update. A failure leaves the user
                    // on this screen with the thermostat-name error.
                    if (goBack) {
                        getActivity().onBackPressed();
                    }
                }

                @Override
                public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                    Loader.hide();
                    DialogHelper.showErrorDialog(getContext(), R.string.error_thermostat_name);
                }
            });
        }
    }

    public void onGatewayClicked() {
        // The name is saved first without navigating, and the gateway screen opens only if the
        // heater has a gateway.
        saveThermostat(false);
        Gateway gateway = mBinding.getHeater().getGatewayCast();
        if (gateway != null) {
            addFragment(SettingsGatewayFragment.newInstance(gateway, mBinding.getHeater().getHeaterStatusId()), true);
        }
    }

}
