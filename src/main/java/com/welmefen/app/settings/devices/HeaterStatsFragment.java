/*
 * Shows usage statistics for one heater, found by the id that newInstance puts in the arguments.
 * onCreateView reads the heater's stats row and the heater itself from the local DBFlow database
 * and binds both. The title is set once the activity exists.
 */
package com.welmefen.app.settings.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentHeaterStatsBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.model.HeaterStats_Table;
import com.welmefen.app.model.Heater_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class HeaterStatsFragment extends BaseFragment {
    private Heater mHeater;

    /**
     * The id is the only argument, and onCreateView reads it back under the same "heaterId" key
     * for both queries.
     */
    public static HeaterStatsFragment newInstance(int heaterId) {
        Bundle args = new Bundle();
        args.putInt("heaterId", heaterId);

        HeaterStatsFragment fragment = new HeaterStatsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        FragmentHeaterStatsBinding binding = FragmentHeaterStatsBinding.inflate(inflater, container, false);

        // querySingle returns null when no stats row has this heater id, and that null is bound as
        // it is.
        HeaterStats stats = SQLite.select().from(HeaterStats.class)
                .where(HeaterStats_Table.mHeaterId.eq(getArguments().getInt("heaterId")))
                .querySingle();

        binding.setStats(stats);

        mHeater = SQLite.select().from(Heater.class)
                .where(Heater_Table.mId.eq(getArguments().getInt("heaterId")))
                .querySingle();
        // A missing software type is bound as an empty string.
        binding.setSwType(mHeater.getSwType() != null ? mHeater.getSwType() : "");

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_heater_usage);
    }

}
