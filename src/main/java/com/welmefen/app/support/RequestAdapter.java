/*
 * Lists installer requests held as Notification objects in a RecyclerView, one row per request
 * with the heater name and a shortened installer name, and passes the clicked Notification to a
 * RequestClickListener.
 */
package com.welmefen.app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.InstallerRequestRowBinding;
import com.welmefen.app.model.Notification;

import java.util.List;

class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.ViewHolder> {

    /**
     * Held by reference, as given to the constructor.
     */
    private List<Notification> mNotifications;
    private RequestClickListener mListener;

    RequestAdapter(List<Notification> notifications, RequestClickListener listener) {
        mNotifications = notifications;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InstallerRequestRowBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.installer_request_row,
                parent,
                false
        );

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Notification notification = mNotifications.get(position);
        holder.getBinding().setHeaterName(notification.getHeaterName());

        // Keeps the text before the last '(' minus the one character just before it, expected to
        // be a space; for "Installer One (7)" the '(' is at index 14, so substring(0, 13) gives
        // "Installer One". The account name must contain '(' at index 1 or later.
        String installerName = notification.getInstallerAccountName().substring(0, notification.getInstallerAccountName().lastIndexOf("(") - 1);
        holder.getBinding().setInstallerName(installerName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current adapter position rather than the bound one, and ignores clicks
                // while the row has no position.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mListener.onRequestClicked(mNotifications.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private InstallerRequestRowBinding mBinding;

        ViewHolder(InstallerRequestRowBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        InstallerRequestRowBinding getBinding() {
            return mBinding;
        }
    }
}
