/*
 * Final step of adding a heater: it shows a heater loaded from the local database by id, lets the
 * user rename it, then leaves for the main screen or starts linking another heater. Both exit
 * buttons share one rename path. A changed, non-empty name is sent to the API and saved locally
 * from the reply before leaving, and the in-memory name is rolled back if the update fails.
 * Opening the screen also records the heater as the current one in preferences.
 */
package com.welmefen.app.heater;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.MainActivity;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentHeaterAddedBinding;
import com.welmefen.app.login.DataLoader;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.widget.PageIndicatorView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class HeaterAddedFragment extends BaseFragment {

	private FragmentHeaterAddedBinding mBinding;
	private Heater mHeater;

	public static HeaterAddedFragment newInstance(int heaterId, int numPages) {
		Bundle args = new Bundle();
		args.putInt("heaterId", heaterId);
		args.putInt("numPages", numPages);
		HeaterAddedFragment fragment = new HeaterAddedFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_heater_added, container, false);
		// A heater with this id must already be stored locally; a missing row leaves mHeater null
		// and the next lines throw.
		mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(getArguments().getInt("heaterId"))).querySingle();
		mBinding.setHandler(this);
		mBinding.setName(mHeater.getName());
		mBinding.heaterName.requestFocus();
		getPrefs().storeCurrentHeaterId(mHeater.getId());
		return mBinding.getRoot();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_pager, menu);
		MenuItem item = menu.findItem(R.id.action_pager);
		PageIndicatorView pi = new PageIndicatorView(getContext());
		item.setActionView(pi);
		pi.setMargins(0,0,(int)DimensionUtil.convertDpToPixel(16, getContext()),0);
		pi.setNumPages(getArguments().getInt("numPages"));
		// Always marks the last step, for example page 4 when numPages is 5.
		pi.setPage(pi.getNumPages() - 1);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_complete_title);
		// Runs after onCreateView has focused the name field, so the keyboard opens for that
		// field.
		InputUtil.showKeyboard(getActivity().getCurrentFocus());
	}

	public void onContinueClicked() {
		String name = mBinding.heaterName.getValue();
		// Empty input or an unchanged name skips the network call and leaves at once.
		if(!TextUtils.isEmpty(name) && !name.equals(mHeater.getName())){
			final String oldName = mHeater.getName();
			// The name is set before the request because the heater object itself is sent as the
			// update body.
			mHeater.setName(name);
			Loader.show();
			getApi().putHeater(mHeater.getId(), mHeater).enqueue(new WelmefenCallback<Heater>() {
				@Override
				public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
					if(!response.isSuccessful()){
						onWelmefenFailure(call, null);
						return;
					}
					Loader.hide();
					// The server's copy is saved rather than mHeater, so local storage holds what
					// the API returned.
					response.body().save();
					startMain();
				}

				@Override
				public void onWelmefenFailure(Call<Heater> call, Throwable t) {
					// Rolling back keeps mHeater matching the stored name, so a retry compares
					// against the right value.
					mHeater.setName(oldName);
					Loader.hide();
					DialogHelper.showErrorDialog(getContext(), R.string.error_heater_update);
				}
			});
		}
		else{
			startMain();
		}
	}

	public void onAddNewClicked() {
		String name = mBinding.heaterName.getValue();
		// Same rename rule as onContinueClicked; only the exit afterwards differs.
		if(!TextUtils.isEmpty(name) && !name.equals(mHeater.getName())){
			final String oldName = mHeater.getName();
			mHeater.setName(name);
			Loader.show();
			getApi().putHeater(mHeater.getId(), mHeater).enqueue(new WelmefenCallback<Heater>() {
				@Override
				public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
					if(!response.isSuccessful()){
						onWelmefenFailure(call, null);
						return;
					}
					Loader.hide();
					response.body().save();
					startAdd();
				}

				@Override
				public void onWelmefenFailure(Call<Heater> call, Throwable t) {
					mHeater.setName(oldName);
					Loader.hide();
					DialogHelper.showErrorDialog(getContext(), R.string.error_heater_update);
				}
			});
		}
		else{
			startAdd();
		}
	}

	private void startMain(){
		final Intent intent = new Intent(getActivity(), MainActivity.class);
		// CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
		// stacking a new one on them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Loader.show();
		// The main screen opens whether the data reload succeeds or fails; only the loader waits
		// for it.
		DataLoader.start(getContext(), new DataLoader.Callback() {
			@Override
			public void onDataLoaded() {
				Loader.hide();
				startActivity(intent);
				getActivity().finish();
			}

			@Override
			public void onError() {
				Loader.hide();
				startActivity(intent);
				getActivity().finish();
			}
		});
	}

	private void startAdd(){
		InputUtil.hideKeyboard(getActivity().getCurrentFocus());
		Intent intent = new Intent(getActivity(), MainActivity.class);
		// MainActivity receives this boolean extra set to true; unlike startMain, no data reload
		// runs and no CLEAR_TOP flag is set.
		intent.putExtra("com.welmefen.comforttouch.intent.extra SECOND_HEATER_LINK_FLOW", true);
		startActivity(intent);
		getActivity().finish();
	}
}
