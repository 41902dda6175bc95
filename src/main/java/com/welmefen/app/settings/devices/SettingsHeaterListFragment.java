/*
 * Lists every locally stored heater and opens either its detail screen or its usage screen,
 * depending on a usage-only flag in the arguments. The flag hides the add button, sets the title
 * and is passed to HeaterAdapter, which calls onHeaterClicked for a tapped row.
 */
package com.welmefen.app.settings.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentSettingsHeaterListBinding;
import com.welmefen.app.gateway.GatewayInfoFragment;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SettingsHeaterListFragment extends BaseFragment implements HeaterAdapter.HeaterClickListener {

    private FragmentSettingsHeaterListBinding mBinding;

    public static SettingsHeaterListFragment newInstance() {
        return new SettingsHeaterListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_heater_list, container, false);
        mBinding.setHandler(this);

        // newInstance sets no arguments, so a fragment made only through it has the flag false.
        // Usage-only mode needs a caller that supplies "bKeyShowHeaterUsage".
        boolean showUsageOnly = getArguments() != null && getArguments().getBoolean("bKeyShowHeaterUsage");
        mBinding.setShowUsageOnly(showUsageOnly);
        mBinding.add.setVisibility(showUsageOnly ? View.GONE : View.VISIBLE);

        List<Heater> heaterList = SQLite.select().from(Heater.class).queryList();
        List<Gateway> gatewayList = SQLite.select().from(Gateway.class).queryList();
        // The count is the number of all stored heaters.
        mBinding.linkedTitle.setText(getString(R.string.settings_gateway_linked_heaters, heaterList.size()));

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(new HeaterAdapter(heaterList, this, showUsageOnly));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The default divider drawable is replaced with the app's list_divider.
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mBinding.recycler.addItemDecoration(decoration);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mBinding.getShowUsageOnly()) {
            setTitle(R.string.settings_heater_usage);
        } else {
            setTitle(R.string.settings_devices_title);
        }
    }

    @Override
    public void onHeaterClicked(Heater heater) {
        // The flag is read back from the binding, so the title and the screen a row tap opens
        // follow the same value.
        if (mBinding.getShowUsageOnly()) {
            addFragment(HeaterStatsFragment.newInstance(heater.getId()), true);
        } else {
            addFragment(SettingsHeaterDetailFragment.newInstance(heater), true);
        }
    }

    public void onAddHeaterClicked() {
        addFragment(GatewayInfoFragment.newInstance(), true);
    }

}
