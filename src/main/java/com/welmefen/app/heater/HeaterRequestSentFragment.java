/*
 * Confirms that a heater request was sent and shows the heater's name, offering two ways on:
 * continuing to the main screen or returning to the gateway screen to add another device. The
 * heater comes in as a parcelable argument built by newInstance.
 */
package com.welmefen.app.heater;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentHeaterRequestSentBinding;
import com.welmefen.app.gateway.GatewayInfoFragment;
import com.welmefen.app.model.Heater;

public class HeaterRequestSentFragment extends BaseFragment {

	public static HeaterRequestSentFragment newInstance(Heater heater) {
		Bundle b = new Bundle();
		b.putParcelable("heater", heater);

		HeaterRequestSentFragment f = new HeaterRequestSentFragment();
		f.setArguments(b);
		return f;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentHeaterRequestSentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heater_request_sent, container, false);
		binding.setHandler(this);

		Heater heater = getArguments().getParcelable("heater");
		binding.setName(heater.getNameWithFallback(getContext()));

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_request_sent_title);
	}

	public void onContinueClicked() {
		Intent i = new Intent(getActivity(), MainActivity.class);
		// CLEAR_TOP removes the activities above an existing MainActivity in the task; the
		// finish() call below also closes this activity when there was no such instance to clear
		// back to.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		getActivity().finish();
	}

	public void onAddNewClicked() {
		// Flags of 0 pop every entry above the back-stack entry named with GatewayInfoFragment's
		// class name but keep that entry, so that screen is shown again.
		getActivity().getSupportFragmentManager().popBackStack(GatewayInfoFragment.class.getName(), 0);
	}

	@Override
	public boolean onBackPressed() {
		return true;
	}
}
