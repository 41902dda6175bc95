/*
 * Lists the temperature presets of the heater being viewed and opens the detail screen to edit one
 * or create one. onCreateView wires the adapter, the add button and the PresetManager, then loads
 * the presets. Heater and preset change callbacks clear or reload the list. Tapping a row passes
 * the preset id to the detail screen, and the add button passes -1, unless the preset limit is
 * reached.
 */
package com.welmefen.app.temperatures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentTemperaturesBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.Thermostat;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.widget.WelmefenToolbar;

import java.util.ArrayList;

public class TemperaturesFragment extends BaseFragment implements TemperaturesAdapter.OnItemClickListener {

    /**
     * The add button shows an error dialog instead of the detail screen once this many presets
     * exist.
     */
    private static final int MAX_PRESETS = 6;

    private FragmentTemperaturesBinding mBinding;
    private TemperaturesAdapter mAdapter;
    private PresetManager mManager;

    public static TemperaturesFragment newInstance() {
        return new TemperaturesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = new TemperaturesAdapter();
        mAdapter.setOnItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temperatures, container, false);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts presets through the manager at tap time, so presets added or removed
                // since the list loaded are included.
                if (PresetManager.getInstance(getContext()).getAllPresets().size() >= MAX_PRESETS) {
                    DialogHelper.showErrorDialog(getContext(), R.string.error_max_presets);
                } else {
                    addNewTemperature();
                }
            }
        });

        // Must be set before loadTemperatures below, which uses it.
        mManager = PresetManager.getInstance(getContext());

        loadTemperatures();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.menu_item_temperatures, WelmefenToolbar.SelectorType.Heater);
    }

    @Override
    public void setThemeColors(int bgColor, int accentColor, float accentRatio) {
        // Guarded because theme colors can arrive before onCreateView has created the binding.
        if (mBinding != null) {
            mBinding.getRoot().setBackgroundColor(bgColor);
        }
    }

    @Override
    public void onItemClicked(HeaterSchemePreset preset) {
        // The preset id tells the detail screen which preset to edit.
        addFragment(TemperatureDetailFragment.newInstance(preset.getId()), true);
    }

    @Override
    public void onHeaterSelectionChanged(Heater newHeater, Thermostat newThermostat) {
        super.onHeaterSelectionChanged(newHeater, newThermostat);
        // Empties the list right away so presets of the previous heater aren't shown until
        // onViewingHeaterUpdated reloads it.
        mAdapter.setPresets(new ArrayList<HeaterSchemePreset>());
    }

    @Override
    protected void onViewingHeaterUpdated() {
        super.onViewingHeaterUpdated();
        loadTemperatures();
    }

    @Override
    public void onPresetsChanged() {
        super.onPresetsChanged();
        // Refreshes the manager and redraws from the list the adapter already holds, without
        // handing it a new list.
        mManager.refresh();
        mAdapter.notifyDataSetChanged();
    }

    private void addNewTemperature() {
        // An id of -1 asks the detail screen for a new preset rather than an existing one.
        addFragment(TemperatureDetailFragment.newInstance(-1), true);
    }

    private void loadTemperatures() {
        mManager.refresh();
        // The cast requires getAllPresets to return an ArrayList, because the adapter only accepts
        // one.
        mAdapter.setPresets((ArrayList<HeaterSchemePreset>) mManager.getAllPresets());
    }
}
