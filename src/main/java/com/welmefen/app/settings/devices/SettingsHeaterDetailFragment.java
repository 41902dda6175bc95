/*
 * Shows and edits one heater's settings: its name, thermostats, gateway, parameters and usage, and
 * lets its owner delete it. The heater comes parcelled in the arguments and is held on mBinding,
 * which every handler reads back. Leaving the screen, or opening the gateway or a thermostat,
 * first calls saveHeater, which writes a changed name locally and then sends it to the server.
 * Parameters are fetched from the server and cached locally before their screen opens. A delete
 * goes to the server first, and the local row is removed only after it succeeds.
 */
package com.welmefen.app.settings.devices;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSettingsHeaterDetailBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.SuccessResponse;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.InputUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsHeaterDetailFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by onActivityCreated and by every click handler, so those must
     * run after the view exists.
     */
    private FragmentSettingsHeaterDetailBinding mBinding;

    public static SettingsHeaterDetailFragment newInstance(Heater heater) {
        Bundle args = new Bundle();
        args.putParcelable("heater", heater);

        SettingsHeaterDetailFragment fragment = new SettingsHeaterDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu is called and the delete item appears.
        setHasOptionsMenu(true);

        Heater heater = getArguments().getParcelable("heater");
        // The signed-in account is read from the local database by the id stored in preferences.
        // Its id decides ownership, and its temperature metric picks the thermostat icon.
        Account account = SQLite.select().from(Account.class)
                .where(Account_Table.mId.eq(getPrefs().getAccountId()))
                .querySingle();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_heater_detail, container, false);
        mBinding.setHeater(heater);
        mBinding.setIsOwner(account.getId() == heater.getCreatedBy());
        mBinding.setHandler(this);
        // The label is formatted with 2 when the heater has a secondary zone, and with 1
        // otherwise.
        mBinding.thermostatsLabel.setText(getString(R.string.settings_heater_thermostats, heater.isSecondaryZoneAvailable() ? 2 : 1));

        int thermostatDrawable;
        // Theme code 0 picks the black icons and any other value the white ones. Within each set,
        // metric id 1 picks the "_c" drawable and any other id the "_f" one.
        if (getPrefs().getThemeColorCode() == 0) {
            thermostatDrawable = account.getTemperatureMetricId() == 1 ? R.drawable.thermostat_black_c : R.drawable.thermostat_black_f;
        } else {
            thermostatDrawable = account.getTemperatureMetricId() == 1 ? R.drawable.thermostat_white_c : R.drawable.thermostat_white_f;
        }
        mBinding.setThermostatDrawable(thermostatDrawable);

        if (!TextUtils.isEmpty(heater.getHeaterImage())) {
            mBinding.executePendingBindings(); // else the bound default image covers a picture from Picasso's cache
            Picasso.get().load(heater.getHeaterImage()).into(mBinding.heaterImage);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            removeHeater();
        }
        // The delete item is handled here but is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(mBinding.getHeater().getNameWithFallback(getContext()));
    }

    @Override
    public boolean onBackPressed() {
        // The name is saved before the superclass handles back, and the keyboard is hidden from
        // whichever view has focus.
        saveHeater(true);
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());
        return super.onBackPressed();
    }

    public void onGatewayClicked() {
        saveHeater(false);
        // Nothing opens when the heater has no gateway, but the name has already been saved.
        Gateway gateway = mBinding.getHeater().getGatewayCast();
        if (gateway != null) {
            addFragment(SettingsGatewayFragment.newInstance(gateway, mBinding.getHeater().getHeaterStatusId()), true);
        }
    }

    public void onPrimaryThermostatClicked() {
        saveHeater(false);
        // Zone index 0 opens the primary thermostat and index 1 the secondary one.
        addFragment(ThermostatDetailFragment.newInstance(mBinding.getHeater(), 0), true);
    }

    public void onSecondaryThermostatClicked() {
        saveHeater(false);
        addFragment(ThermostatDetailFragment.newInstance(mBinding.getHeater(), 1), true);
    }

    public void removeHeater() {
        final Heater heater = mBinding.getHeater();

        // The dialog cannot be dismissed by tapping outside. Only the confirm button sends the
        // delete request, and cancel just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.settings_heater_remove_title)
                .setMessage(R.string.settings_heater_remove_text)
                .setPositiveButton(R.string.settings_heater_remove_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        Loader.show();

                        getApi().deleteHeater(heater.getId()).enqueue(new WelmefenCallback<SuccessResponse>() {
                            @Override
                            public void onWelmefenResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                                // An unsuccessful HTTP status and a body reporting no success both
                                // go to the failure path, which hides the loader and shows the
                                // remove error.
                                if (!response.isSuccessful() || !response.body().isSuccess()) {
                                    onWelmefenFailure(call, null);
                                } else {
                                    Loader.hide();

                                    // The local row is removed only after the server has confirmed
                                    // the delete.
                                    heater.delete();

                                    // restart MainActivity when no heaters are left, otherwise go back
                                    List<Heater> heaters = SQLite.select().from(Heater.class).queryList();
                                    // When the last heater is gone, MainActivity is started afresh
                                    // and this activity is finished, instead of returning to a
                                    // list.
                                    if (heaters.size() == 0) {
                                        startActivity(new Intent(getActivity(), MainActivity.class));
                                        getActivity().finish();
                                    } else {
                                        getActivity().onBackPressed();
                                    }
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<SuccessResponse> call, Throwable t) {
                                Loader.hide();
                                DialogHelper.showErrorDialog(getContext(), R.string.error_remove_heater);
                            }
                        });
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
    }

    public void onParametersClicked() {
        Loader.show();

        // The loader stays visible until one of the two callbacks hides it.
        Api.getInstance(getContext()).getHeaterParameters(mBinding.getHeater().getId()).enqueue(new WelmefenCallback<List<HeaterParameter>>() {
            @Override
            public void onWelmefenResponse(Call<List<HeaterParameter>> call, Response<List<HeaterParameter>> response) {
                // A null body counts as a load error, and no stored data is touched in that case.
                if (response.body() == null) {
                    Loader.hide();
                    DialogHelper.showErrorDialog(getContext(), R.string.error_loading_app_data);
                    return;
                }

                // Every stored parameter, for all heaters, is deleted first, so the table then
                // holds only this heater's parameters.
                SQLite.delete().from(HeaterParameter.class).execute();
                for (HeaterParameter parameter : response.body()) {
                    parameter.setHeaterId(mBinding.getHeater().getId());
                    // The heater id is put before the id to spread them across heaters; for
                    // example, parameter 3 on heater 7 is stored as 7003.
                    parameter.setId(mBinding.getHeater().getId() * 1000 + parameter.getId());
                    parameter.save();
                }

                Loader.hide();
                // The parameters screen gets only the heater id and software type, not the list,
                // so it relies on the rows just saved.
                addFragment(HeaterParametersFragment.newInstance(mBinding.getHeater().getId(), mBinding.getHeater().getSwType()), true);
            }

            @Override
            public void onWelmefenFailure(Call<List<HeaterParameter>> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), R.string.error_loading_app_data);
            }
        });
    }

    public void onUsageClicked() {
        addFragment(HeaterStatsFragment.newInstance(mBinding.getHeater().getId()), true);
    }

    /**
     * Non-owners return at once, so nothing is saved and no navigation happens for them.
     */
    private void saveHeater(final boolean goBack) {
        final Heater heater = mBinding.getHeater();

        if (!mBinding.getIsOwner()) {
            return;
        }

        // An empty value is replaced by the default name before it is compared and saved.
        String heaterName = mBinding.inputName.getValue();
        heaterName = TextUtils.isEmpty(heaterName) ? getString(R.string.heater_default_name) : heaterName;

        // only save heater when name is changed
        if (!heaterName.equals(heater.getName())) {
            // The local row is saved before the request, so it keeps the new name even if the
            // server update fails. When the name is unchanged, no request is sent and goBack has
            // no effect.
            heater.setName(heaterName);
            heater.save();

            Loader.show();

            getApi().putHeater(heater.getId(), heater).enqueue(new WelmefenCallback<Heater>() {
                @Override
                public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                    if (!response.isSuccessful()) {
                        onWelmefenFailure(call, null);
                    } else {
                        Loader.hide();
                        // Back navigation happens only after the server accepts the update. On
                        // failure the user stays on this screen and sees an error dialog.
                        if (goBack) {
                            getActivity().onBackPressed();
                        }
                    }

                }

                @Override
                public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                    Loader.hide();
                    DialogHelper.showErrorDialog(getContext(), R.string.error_heater_update);
                }
            });
        }
    }

}
