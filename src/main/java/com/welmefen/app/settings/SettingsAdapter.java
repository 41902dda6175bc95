/*
 * Shows a list of SettingCategory rows in a RecyclerView through the settings_category
 * data-binding layout and passes taps to a listener. onCreateViewHolder inflates a binding and
 * wraps it in a ViewHolder. onBindViewHolder gives the row's item to the binding and installs a
 * click handler, which looks the item up again in the shared list when the tap happens. The list
 * is kept by reference, so getItemCount and clicks reflect whatever that list holds at the time.
 */
package com.welmefen.app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.SettingsCategoryBinding;

import java.util.ArrayList;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    /**
     * Callback that tells the host which row was tapped; SettingsFragment implements it.
     */
    interface SettingsItemClickListener {
        void onSettingsItemClicked(SettingCategory settingCategory);
    }

    private ArrayList<SettingCategory> mItems;
    private SettingsItemClickListener mListener;

    /**
     * A null listener is allowed, and taps are then ignored by the check in the click handler.
     */
    SettingsAdapter(ArrayList<SettingCategory> items, SettingsItemClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the row's layout params are resolved against it.
        SettingsCategoryBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.settings_category, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final SettingsCategoryBinding binding = holder.getBinding();
        // The binding's item variable drives the row's views. A recycled holder gets a fresh click
        // listener each time it is rebound, replacing the old one.
        binding.setItem(mItems.get(position));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the holder's current position at click time rather than the bound one,
                    // so a moved row still reports its own item. During a layout change this
                    // position can be NO_POSITION (-1), and the tap is then ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mListener.onSettingsItemClicked(mItems.get(adapterPosition));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the data binding so that rebinding a recycled row reuses the inflated views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private SettingsCategoryBinding mBinding;

        ViewHolder(SettingsCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        SettingsCategoryBinding getBinding() {
            return this.mBinding;
        }

    }
}
