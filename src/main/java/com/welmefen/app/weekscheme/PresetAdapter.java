/*
 * Feeds a RecyclerView with an edit button at position 0 followed by each editable preset from
 * PresetManager, so preset i sits at position i + 1. Tapping a preset marks only bindings with its
 * id active among every binding created so far and reports it to the listener. Tapping the edit
 * button calls onEditClicked. mSelectedPreset, changed only through setSelectedPreset, decides the
 * active flag when a preset view is bound later.
 */
package com.welmefen.app.weekscheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.TemperatureButtonBinding;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.temperatures.PresetManager;

import java.util.ArrayList;
import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface PresetClickListener {
        void onPresetSelected(HeaterSchemePreset preset);
        void onEditClicked();
    }

    /**
     * Must differ from the 0 that super.getItemViewType returns for preset rows.
     */
    private static final int VIEW_TYPE_EDIT = 4919;

    private List<HeaterSchemePreset> mPresets;
    /**
     * Every preset binding created is appended and never removed, so selection changes reach built
     * buttons without notifying the adapter.
     */
    private List<TemperatureButtonBinding> mBindings;

    private HeaterSchemePreset mSelectedPreset;

    private PresetClickListener mListener;

    public PresetAdapter(Context context,  PresetClickListener listener) {
        mPresets = PresetManager.getInstance(context).getAllEditablePresets();
        mBindings = new ArrayList<>();

        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == VIEW_TYPE_EDIT) {
            View itemView = inflater.inflate(R.layout.temperature_edit_button, parent, false);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onEditClicked();
                }
            });

            return new EditViewHolder(itemView);
        }
        else {
            final TemperatureButtonBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.temperature_button, parent, false);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares ids rather than objects; mSelectedPreset is left unchanged by a
                    // tap.
                    for (TemperatureButtonBinding b : mBindings) {
                        b.setIsActive(b.getPreset().getId() == binding.getPreset().getId());
                    }

                    mListener.onPresetSelected(binding.getPreset());
                }
            });
            mBindings.add(binding);

            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Shifted by one for the edit button; e.g. position 3 binds mPresets.get(2).
            HeaterSchemePreset preset = mPresets.get(position - 1);

            ViewHolder viewHolder = (ViewHolder)holder;
            viewHolder.setPreset(preset);
            viewHolder.getBinding().setIsActive(mSelectedPreset != null && preset.getId() == mSelectedPreset.getId());
        }
    }

    @Override
    public int getItemCount() {
        return mPresets.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_EDIT;
        }

        // The default type is 0 for every other position, so all preset rows share one view type.
        return super.getItemViewType(position);
    }

    /**
     * Updates built bindings at once and keeps the preset for views bound afterwards by
     * onBindViewHolder.
     */
    void setSelectedPreset(HeaterSchemePreset presetId) {
        for (TemperatureButtonBinding b : mBindings) {
            b.setIsActive(b.getPreset().getId() == presetId.getId());
        }

        mSelectedPreset = presetId;
    }

    int getSelectedPresetPosition() {
        if (mSelectedPreset == null) {
            return 0; // Position of the edit button
        }

        for (int i = 0; i < mPresets.size(); i++) {
            if (mPresets.get(i).getId() == mSelectedPreset.getId()) {
                return i + 1;
            }
        }

        // Returned when the selected preset is not among the editable presets loaded in the
        // constructor.
        return -1;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private TemperatureButtonBinding mBinding;

        ViewHolder(TemperatureButtonBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void setPreset(HeaterSchemePreset preset) {
            mBinding.setPreset(preset);
        }

        TemperatureButtonBinding getBinding() {
            return mBinding;
        }
    }

    private static class EditViewHolder extends RecyclerView.ViewHolder {
        EditViewHolder(View view) {
            super(view);
        }
    }
}
