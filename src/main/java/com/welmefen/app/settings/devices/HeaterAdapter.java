/*
 * Shows a list of heaters as data-bound rows and reports the heater of a tapped row to a
 * HeaterClickListener. The list, the listener and the usage-only flag are fixed at construction
 * and shared by every row. Each bind sets the heater, an owner flag computed from the stored
 * account id, and the usage-only flag on the row's binding. When the heater has a picture, the
 * bind then loads it with Picasso.
 */
package com.welmefen.app.settings.devices;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.databinding.HeaterRowBinding;
import com.welmefen.app.model.Heater;
import com.squareup.picasso.Picasso;

import java.util.List;

class HeaterAdapter extends RecyclerView.Adapter<HeaterAdapter.ViewHolder> {

    /**
     * The adapter keeps this list reference and reads it at bind time, at click time and in
     * getItemCount.
     */
    private List<Heater> mHeaters;
    private HeaterClickListener mListener;
    private boolean mShowUsageOnly;

    static class ViewHolder extends RecyclerView.ViewHolder {

        private HeaterRowBinding mBinding;

        ViewHolder(HeaterRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * isOwner is true only when userId equals the heater's creator id.
         */
        void setData(Heater heater, int userId, boolean showUsageOnly) {
            mBinding.setHeater(heater);
            mBinding.setIsOwner(userId == heater.getCreatedBy());
            mBinding.setShowUsageOnly(showUsageOnly);

            if (!TextUtils.isEmpty(heater.getHeaterImage())) {
                mBinding.executePendingBindings(); // else the bound default image covers a picture from Picasso's cache
                Picasso.get().load(heater.getHeaterImage()).into(mBinding.heaterImage);
            }
        }

    }

    HeaterAdapter(List<Heater> heaters, HeaterClickListener listener, boolean showUsageOnly) {
        mHeaters = heaters;
        mListener = listener;
        mShowUsageOnly = showUsageOnly;
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        HeaterRowBinding binding = DataBindingUtil.inflate((LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.heater_row, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each bind sets a new listener, which replaces the one left from the row's previous
        // heater.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not taken from the bind. A row
                // whose item was removed or is not laid out yet reports NO_POSITION and ignores
                // the tap.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mListener.onHeaterClicked(mHeaters.get(holder.getAdapterPosition()));
            }
        });

        // The account id is read from Preferences again on every bind.
        holder.setData(mHeaters.get(position), Preferences.getInstance(holder.itemView.getContext()).getAccountId(), mShowUsageOnly);
    }

    @Override
    public int getItemCount() {
        return mHeaters.size();
    }

    /**
     * Implemented by the hosting screen to react to a tapped row.
     */
    interface HeaterClickListener {
        void onHeaterClicked(Heater heater);
    }

}
