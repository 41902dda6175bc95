/*
 * Lists gateways for the user to pick, then starts heater pairing on the gateway picked. With
 * arguments, the gateways come from those arguments. Without them, the gateways saved in the local
 * database are shown at once, and then the scan-gateways API result is saved and shown in their
 * place. While the list is on screen, the available heaters load in the background. A click either
 * opens the heaters already tied to that gateway or posts a heater scan and opens its result. Back
 * resets the search screen and returns to it.
 */
package com.welmefen.app.gateway;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentGatewayResultBinding;
import com.welmefen.app.heater.AvailableHeatersFragment;
import com.welmefen.app.heater.HeaterScanFragment;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterScan;
import com.welmefen.app.model.HeaterScanRequest;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GatewayResultFragment extends BaseFragment implements GatewayAdapter.GatewayClickListener {

	private FragmentGatewayResultBinding mBinding;

	/**
	 * Starts empty, so a click before the heaters arrive, or after their request fails, finds no
	 * paired heaters and goes on to a scan.
	 */
	private List<Heater> mAvailableHeaters;

	private PageIndicatorView mPiv;

	public static GatewayResultFragment newInstance(List<Gateway> gatewayList) {

		Bundle args = new Bundle();
		// The gateways travel as a Parcelable array under the "gateways" key, which onCreateView
		// reads back.
		args.putParcelableArray("gateways", gatewayList.toArray(new Gateway[gatewayList.size()]));
		GatewayResultFragment fragment = new GatewayResultFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gateway_result, container, false);
		mBinding.setHandler(this);
		mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

		List<Gateway> gatewayList;
		if (getArguments() == null) {
			// These are gateways saved on earlier visits; they fill the list until the API
			// response replaces the adapter.
			gatewayList = SQLite.select().from(Gateway.class).queryList();
			getApi().getScanGateways().enqueue(new WelmefenCallback<List<Gateway>>() {
				@Override
				public void onWelmefenResponse(Call<List<Gateway>> call, Response<List<Gateway>> response) {
					if (!response.isSuccessful()) {
						onWelmefenFailure(call, null);
						return;
					}
					List<Gateway> list = response.body();

					for (Gateway gateway : list) {
						// Saving each gateway keeps the database list current for the next visit
						// without arguments.
						gateway.save();
					}
					// A new adapter replaces the one built from the saved list.
					mBinding.recycler.setAdapter(new GatewayAdapter(list, GatewayResultFragment.this));
				}

				@Override
				public void onWelmefenFailure(Call<List<Gateway>> call, Throwable t) {
					DialogHelper.showErrorDialog(getContext(), R.string.error_heater_scan);
				}
			});
		} else {
			Parcelable[] parcelables = getArguments().getParcelableArray("gateways");
			// getParcelableArray yields a Parcelable[], which cannot be cast to Gateway[]; copyOf
			// builds a Gateway[] holding the same elements, wrapped as a fixed-size list.
			gatewayList = Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, Gateway[].class));
		}

		mBinding.recycler.setAdapter(new GatewayAdapter(gatewayList, this));

		mAvailableHeaters = new ArrayList<>();

		Loader.show();
		getApi().getAvailableHeaters().enqueue(new WelmefenCallback<List<Heater>>() {
			@Override
			public void onWelmefenResponse(Call<List<Heater>> call, Response<List<Heater>> response) {
				// Failure path routes to onWelmefenFailure, which hides the loader.
				if (!response.isSuccessful()) {
					this.onWelmefenFailure(call, null);
					return;
				}

				Loader.hide();
				mAvailableHeaters = response.body();
			}

			@Override
			public void onWelmefenFailure(Call<List<Heater>> call, Throwable t) {
				Loader.hide();
			}
		});
		return mBinding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.gateway_title);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_pager, menu);
		mPiv = new PageIndicatorView(getContext());
		menu.findItem(R.id.action_pager).setActionView(mPiv);
		int margin = (int) DimensionUtil.convertDpToPixel(16, getContext());
		mPiv.setMargins(0, 0, margin, 0);
		// Without arguments this screen is page 0 of 4. Opened with gateways, it continues the
		// guide as page 1 of 5. The page count is later passed on to HeaterScanFragment.
		mPiv.setNumPages(getArguments() == null ? 4 : 5);
		mPiv.setPage(getArguments() == null ? 0 : 1);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onBackPressed() {
		onSearchAgainClicked();
		// Returning true consumes the back press, so its only effect is the reset and pop in
		// onSearchAgainClicked.
		return true;
	}

	@SuppressWarnings("unused")
	public void onSearchAgainClicked() {
		// The search fragment is looked up with its class name as the tag. If none is found, only
		// the back stack is popped.
		GatewaySearchFragment fragment = (GatewaySearchFragment) getActivity().getSupportFragmentManager().findFragmentByTag(GatewaySearchFragment.class.getName());
		if (null != fragment) {
			fragment.reset();
		}
		getActivity().getSupportFragmentManager().popBackStack();
	}

	@Override
	public void onGatewayClicked(Gateway gateway) {
		// The picked gateway is saved locally first, whichever path follows.
		gateway.save();
		List<Heater> availableGatewayHeaters = new ArrayList<>();
		for (Heater heater : mAvailableHeaters) {
			// Example: with heaters on gateways 3, 3 and 7 and gateway 3 clicked, two heaters are
			// collected and the dialog path is taken.
			if (heater.getGatewayId() == gateway.getId()) {
				availableGatewayHeaters.add(heater);
			}
		}
		if (availableGatewayHeaters.size() > 0) {
			// The error dialog comes first; AvailableHeatersFragment opens with the collected
			// heaters only once the dialog is dismissed.
			DialogHelper.showErrorDialog(getContext(), R.string.error_gateway_has_paired_heaters, new DialogHelper.OnDismissListener() {
				@Override
				public void onDismiss() {
					addFragment(AvailableHeatersFragment.newInstance(availableGatewayHeaters), true);
				}
			});
		} else {

			Loader.show();
			getApi().postScanHeaters(new HeaterScanRequest(gateway)).enqueue(new WelmefenCallback<HeaterScan>() {
				@Override
				public void onWelmefenResponse(Call<HeaterScan> call, Response<HeaterScan> response) {
					if (!response.isSuccessful()) {
						onWelmefenFailure(call, null);
						return;
					}
					Loader.hide();
					// The indicator's page count, 4 or 5, is passed on to the scan screen.
					addFragment(HeaterScanFragment.newInstance(response.body(), mPiv.getNumPages()), true);
				}

				@Override
				public void onWelmefenFailure(Call<HeaterScan> call, Throwable t) {
					Loader.hide();
					// Both a failed call and an unsuccessful response end here; each hides the
					// loader and shows the scan error.
					DialogHelper.showErrorDialog(getContext(), R.string.error_heater_scan);
				}
			});
		}
	}
}
