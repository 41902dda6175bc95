/*
 * Lists heaters that have an installer in a RecyclerView, one row per heater showing its name and
 * its installer's name, and passes the clicked Heater to a listener. The adapter only reads the
 * list it was given; rows are inflated with data binding and bound by position.
 */
package com.welmefen.app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.InstallerRowMultipleBinding;
import com.welmefen.app.model.Heater;

import java.util.List;

class InstallerAdapter extends RecyclerView.Adapter<InstallerAdapter.ViewHolder> {

    interface InstallerClickListener {

        void onInstallerClicked(Heater heater);
    }

    /**
     * Held by reference, not copied, so the caller must issue a notify call after changing the
     * list before rows show the change.
     */
    private List<Heater> mHeatersWithInstaller;
    private InstallerAdapter.InstallerClickListener mListener;

    InstallerAdapter(List<Heater> heatersWithInstaller, InstallerClickListener listener) {
        mHeatersWithInstaller = heatersWithInstaller;
        mListener = listener;
    }

    @Override
    public InstallerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InstallerRowMultipleBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.installer_row_multiple,
                parent,
                false
        );

        return new InstallerAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final InstallerAdapter.ViewHolder holder, int position) {
        holder.getBinding().setHeaterName(mHeatersWithInstaller.get(position).getName());
        // Each heater in the list must carry an installer, since its name is read without a check.
        holder.getBinding().setInstallerName(mHeatersWithInstaller.get(position).getInstaller().getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because the bound position can be stale
                // after list changes; NO_POSITION means the row is being removed or laid out
                // again, so the click is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mListener.onInstallerClicked(mHeatersWithInstaller.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHeatersWithInstaller.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private InstallerRowMultipleBinding mBinding;

        ViewHolder(InstallerRowMultipleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        InstallerRowMultipleBinding getBinding() {
            return mBinding;
        }
    }
}
