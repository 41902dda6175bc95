/*
 * Shows gateways as buttons in a RecyclerView, each labelled with the gateway's MAC through a
 * format string. A click calls the listener given at construction with that row's Gateway. The
 * adapter keeps the list it was given and reads its size and items whenever RecyclerView asks.
 */
package com.welmefen.app.gateway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;
import com.welmefen.app.databinding.GatewayButtonBinding;
import com.welmefen.app.model.Gateway;

import java.util.List;

class GatewayAdapter extends RecyclerView.Adapter<GatewayAdapter.ViewHolder> {

    private List<Gateway> mGateways;
    private GatewayClickListener mListener;

    GatewayAdapter(List<Gateway> gateways, GatewayClickListener listener) {
        mGateways = gateways;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GatewayButtonBinding binding = DataBindingUtil
                .inflate((LayoutInflater) parent.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE), R.layout.gateway_button, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The listener is passed on every bind, because the static holder has no reference to the
        // adapter.
        holder.setGateway(mGateways.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mGateways.size();
    }

    interface GatewayClickListener {
        void onGatewayClicked(Gateway gateway);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        private GatewayButtonBinding mBinding;

        ViewHolder(GatewayButtonBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void setGateway(final Gateway gateway, final GatewayClickListener listener) {
            mBinding.setName(mBinding.getRoot().getContext().getString(R.string.gateway_mac, gateway.getMac()));
            // A new click listener is set on each bind and replaces the one from the holder's
            // previous row. A recycled button therefore reports the gateway it now shows, not the
            // one it showed last.
            mBinding.gatewayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGatewayClicked(gateway);
                }
            });
        }
    }
}
