/*
 * RecyclerView adapter that shows two lists as one. Positions below the request count are
 * requests, and the remaining positions are users, offset by that count. The view type is the
 * layout resource itself, so onCreateViewHolder inflates it directly and onBindViewHolder picks
 * the binding by its class. A click rereads the holder's current position and calls one of the two
 * listener methods.
 */
package com.welmefen.app.settings.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.UserRequestRowBinding;
import com.welmefen.app.databinding.UserRowBinding;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.Notification;

import java.util.List;

/**
 * Lists a heater's access requests first, then its users; a tap goes to the listener, if any.
 */
public class HeaterRequestAdapter extends RecyclerView.Adapter<HeaterRequestAdapter.ViewHolder> {

    public interface RequestClickListener {
        void onRequestClicked(Notification request);

        void onUserClicked(LinkedAccount user);
    }

    /**
     * Both lists are kept by reference rather than copied and must not be null, because their
     * sizes are read on every call.
     */
    private List<Notification> mRequests;
    private List<LinkedAccount> mUsers;
    private RequestClickListener mListener;

    public HeaterRequestAdapter(List<Notification> requests, List<LinkedAccount> users, RequestClickListener listener) {
        mRequests = requests;
        mUsers = users;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 requests and 3 users: positions 0 and 1 use user_request_row, and
        // positions 2 to 4 use user_row.
        return position < mRequests.size() ? R.layout.user_request_row : R.layout.user_row;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so no separate mapping is needed.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The binding class follows from the view type, so it always agrees with which list the
        // position falls in.
        if (holder.mBinding instanceof UserRequestRowBinding) {
            ((UserRequestRowBinding) holder.mBinding).setNotification(mRequests.get(position));
        } else {
            ((UserRowBinding) holder.mBinding).setUser(mUsers.get(position - mRequests.size()));
        }

        // A new listener is set on every bind, which replaces the one on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (mListener == null) return;
                // Uses the holder's current position, not the one it was bound at. NO_POSITION
                // means the row is being removed, so the tap is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (position < mRequests.size()) {
                    mListener.onRequestClicked(mRequests.get(position));
                } else {
                    // With 2 requests, position 3 is user index 1.
                    mListener.onUserClicked(mUsers.get(position - mRequests.size()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRequests.size() + mUsers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mBinding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
