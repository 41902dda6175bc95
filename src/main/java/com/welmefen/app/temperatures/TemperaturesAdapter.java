/*
 * Shows heater presets in a RecyclerView as one header row, then one row per preset, then one
 * footer row, so every adapter position is shifted by one from the list index. getItemViewType
 * picks the row kind from the position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only preset rows. The preset list and click listener are set from outside
 * and shared by all rows.
 */
package com.welmefen.app.temperatures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.TemperaturePresetBinding;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.util.ThemeUtil;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
class TemperaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the preset of a tapped row; header and footer rows never report clicks.
     */
    interface OnItemClickListener {
        void onItemClicked(HeaterSchemePreset preset);
    }

    /**
     * Chosen to differ from the default type 0 that preset rows get from the base class.
     */
    private static int VIEW_TYPE_HEADER = 4919;
    private static int VIEW_TYPE_FOOTER = 4920;

    @NonNull
    private ArrayList<HeaterSchemePreset> mPresets = new ArrayList<>();
    private OnItemClickListener mListener;

    TemperaturesAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Header and footer share HeaderViewHolder because neither is ever bound to data.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == VIEW_TYPE_HEADER) { //Header
            return new HeaderViewHolder(inflater.inflate(R.layout.temperature_header, parent, false));
        } else if (viewType == VIEW_TYPE_FOOTER) { //Footer
            return new HeaderViewHolder(inflater.inflate(R.layout.temperature_footer, parent, false));
        } else { //TemperatureList Preset
            final TemperaturePresetBinding binding = DataBindingUtil.inflate(inflater, R.layout.temperature_preset, parent, false);
            // The preset is read from the binding at click time, so a recycled holder reports the
            // preset it currently shows, not the one it was created with.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(binding.getPreset());
                    }
                }
            });
            return new TemperatureViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position 1 maps to list index 0 because the header takes position 0; header and
        // footer holders are skipped.
        if (holder instanceof TemperatureViewHolder) {
            ((TemperatureViewHolder)holder).setPreset(mPresets.get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and footer; an empty list still yields 2 rows, with
        // the footer at position 1.
        return mPresets.size() + 2;
    }

    void setPresets(@NonNull ArrayList<HeaterSchemePreset> presets) {
        // Keeps the caller's list reference rather than copying it, then redraws every row.
        mPresets = presets;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else if (position == mPresets.size() + 1) {
            return VIEW_TYPE_FOOTER;
        } else {
            return super.getItemViewType(position);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class TemperatureViewHolder extends RecyclerView.ViewHolder {
        private TemperaturePresetBinding mBinding;

        TemperatureViewHolder(TemperaturePresetBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void setPreset(HeaterSchemePreset preset) {
            mBinding.setPreset(preset);
            // The indicator is tinted on each bind so a recycled row never keeps the previous
            // preset's color.
            mBinding.colorIndicator.setColorFilter(ThemeUtil.getColorFilterForColorRes(mBinding.getRoot().getContext(), preset.getColorResource()));
        }
    }
}
