/*
 * Shows one gateway's details and whether it is connected, both taken from the arguments set by
 * newInstance. The fragment must be created through newInstance, because onCreateView reads those
 * arguments without checking them.
 */
package com.welmefen.app.settings.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentGatewayBinding;
import com.welmefen.app.model.Gateway;

public class SettingsGatewayFragment extends BaseFragment {

    /**
     * statusId is the caller's heater status id, and it is only compared against 9 when the view
     * is built.
     */
    public static SettingsGatewayFragment newInstance(Gateway gateway, int statusId) {
        Bundle args = new Bundle();
        args.putParcelable("gateway", gateway);
        args.putInt("status", statusId);

        SettingsGatewayFragment fragment = new SettingsGatewayFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGatewayBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gateway, container, false);
        Gateway gateway = (Gateway) getArguments().getParcelable("gateway");

        binding.setGateway(gateway);
        binding.setConnected(getArguments().getInt("status") != 9); // status 9 is shown as not connected

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_gateway_title);
    }

}
