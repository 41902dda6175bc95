/*
 * Lets the user name the primary and optional secondary zone of one heater during setup, then
 * moves on to HeaterAddedFragment. The heater is loaded from the local database by the id in the
 * arguments, and the layout is bound to this fragment as its handler. If both names are empty,
 * nothing is sent. Otherwise the names are put to the server, and the returned heater is saved
 * locally before moving on. The options menu shows a page indicator whose page count comes from
 * the arguments and is passed to the next screen.
 */
package com.welmefen.app.heater;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentThermostatNameBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.widget.PageIndicatorView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class ThermostatNameFragment extends BaseFragment {

    private FragmentThermostatNameBinding mBinding;
    private Heater mHeater;
    private Handler mHandler;
    private PageIndicatorView mPiv;

    /**
     * Both values are read back from the arguments: heaterId when the view is created and numPages
     * when the menu is built.
     */
    public static ThermostatNameFragment newInstance(int heaterId, int numPages) {
        Bundle bundle = new Bundle();
        bundle.putInt("heaterId", heaterId);
        bundle.putInt("numPages", numPages);

        ThermostatNameFragment thermostatNameFragment = new ThermostatNameFragment();
        thermostatNameFragment.setArguments(bundle);
        return thermostatNameFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is never called and mPiv stays null, yet
        // onContinueClicked reads it.
        setHasOptionsMenu(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_thermostat_name, container, false);
        // mHeater is used right away below, so a heater with this id must already be stored
        // locally.
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getArguments().getInt("heaterId"))).querySingle();
        mHandler = new Handler();
        mBinding.setHandler(this);
        mBinding.setHasSecondaryZone(mHeater.isSecondaryZoneAvailable());
        mBinding.primaryZoneName.requestFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.thermostat_name_title);
        InputUtil.showKeyboard(getActivity().getCurrentFocus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onBackPressed() {
        // Back is refused during this step: only a toast is shown, and true is returned without
        // navigating.
        Toast.makeText(getContext(), R.string.heater_linked_backpress, Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pager, menu);
        mPiv = new PageIndicatorView(getContext());
        menu.findItem(R.id.action_pager).setActionView(mPiv);
        int margin = (int) DimensionUtil.convertDpToPixel(16, getContext());
        mPiv.setMargins(0, 0, margin, 0);
        mPiv.setNumPages(getArguments().getInt("numPages"));
        // Marks the second-to-last page as current: with numPages 5 the indicator is set to page
        // 3.
        mPiv.setPage(mPiv.getNumPages() - 2);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void onContinueClicked() {
        final String primaryZoneName = mBinding.primaryZoneName.getValue();
        final String secondaryZoneName = mBinding.secondaryZoneName.getValue();
        // When both fields are empty, the request is skipped and the flow goes straight on with
        // the heater unchanged.
        if (TextUtils.isEmpty(primaryZoneName) && TextUtils.isEmpty(secondaryZoneName)) {
            addFragment(HeaterAddedFragment.newInstance(mHeater.getId(), mPiv.getNumPages()), true);
        } else {
            // An empty field is set as null rather than as an empty string before the heater is
            // sent.
            mHeater.setPrimaryZoneName(TextUtils.isEmpty(primaryZoneName) ? null : primaryZoneName);
            mHeater.setSecondaryZoneName(TextUtils.isEmpty(secondaryZoneName) ? null : secondaryZoneName);

            Loader.show();
            getApi().putHeater(mHeater.getId(), mHeater).enqueue(new WelmefenCallback<Heater>() {

                @Override
                public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                    if (response.isSuccessful()) {
                        Loader.hide();
                        Heater heater = response.body();
                        // The server's copy of the heater is written locally, while the next
                        // screen is opened with the id of mHeater.
                        heater.save();
                        addFragment(HeaterAddedFragment.newInstance(mHeater.getId(), mPiv.getNumPages()), true);
                    } else {
                        // An unsuccessful status takes the same path as a network failure: the
                        // loader is hidden and the error dialog is shown.
                        onWelmefenFailure(call, null);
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
}
