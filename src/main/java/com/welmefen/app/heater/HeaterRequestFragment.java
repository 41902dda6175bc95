/*
 * Shows the chosen heater's name and, when the user sends the request, posts an assignment for
 * that heater to the API, then opens the request-sent screen or shows an error. The heater comes
 * in as a parcelable argument built by newInstance and is read in onCreateView, so
 * onSendRequestClicked depends on the view having been created first.
 */
package com.welmefen.app.heater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentHeaterRequestBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterAssignResponse;
import com.welmefen.app.model.HeaterIdBody;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;

import retrofit2.Call;
import retrofit2.Response;

public class HeaterRequestFragment extends BaseFragment {

	/**
	 * Read from the "heater" argument in onCreateView; used both for the displayed name and for
	 * the assignment request body.
	 */
	private Heater mHeater;

	public static HeaterRequestFragment newInstance(Heater heater) {
		HeaterRequestFragment f = new HeaterRequestFragment();
		Bundle args = new Bundle();
		args.putParcelable("heater", heater);
		f.setArguments(args);
		return f;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentHeaterRequestBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heater_request, container, false);
		mHeater = getArguments().getParcelable("heater");

		binding.setHandler(this);
		binding.setName(mHeater.getNameWithFallback(getContext()));

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_guest_title);
	}

	/**
	 * Called through the data-binding handler; the loader shown here stays visible until one of
	 * the two callbacks below hides it.
	 */
	public void onSendRequestClicked() {
		Loader.show();
		getApi().postAssignHeater(new HeaterIdBody(mHeater)).enqueue(new WelmefenCallback<HeaterAssignResponse>() {
			@Override
			public void onWelmefenResponse(Call<HeaterAssignResponse> call, Response<HeaterAssignResponse> response) {
				if (!response.isSuccessful()) {
					// A non-success HTTP status takes the same path as a network failure, so in
					// both cases the loader is hidden and the same assignment error dialog
					// appears.
					onWelmefenFailure(call, null);
					return;
				}

				Loader.hide();
				addFragment(HeaterRequestSentFragment.newInstance(mHeater), true);
			}

			@Override
			public void onWelmefenFailure(Call<HeaterAssignResponse> call, Throwable t) {
				Loader.hide();
				DialogHelper.showErrorDialog(getContext(), R.string.error_heater_assign);
			}
		});
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}
}
