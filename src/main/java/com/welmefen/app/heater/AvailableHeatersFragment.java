/*
 * Lists the heaters already known for a gateway and lets the user pick one to request, or scan for
 * new ones. The heaters arrive as a parcelable array in the arguments. The first heater's gateway
 * id loads that Gateway from the local database, and onAddNewClicked sends it in a heater scan
 * request. The menu's page count is passed on to the scan screen, so onCreateOptionsMenu must have
 * run before onAddNewClicked.
 */
package com.welmefen.app.heater;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentAvailableHeatersBinding;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Gateway_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterScan;
import com.welmefen.app.model.HeaterScanRequest;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AvailableHeatersFragment extends BaseFragment implements HeaterAdapter.HeaterClickListener {

	private PageIndicatorView mPiv;
	private Gateway mGateway;

	public static AvailableHeatersFragment newInstance(List<Heater> heaters) {
		Bundle args = new Bundle();
		// Stored as a typed array because a Bundle holds Parcelable arrays, not lists.
		args.putParcelableArray("heaters", heaters.toArray(new Heater[heaters.size()]));
		AvailableHeatersFragment fragment = new AvailableHeatersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		FragmentAvailableHeatersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_available_heaters, container, false);
		binding.setHandler(this);

		Parcelable[] parcelables = getArguments().getParcelableArray("heaters");
		// getParcelableArray returns Parcelable[]; copying into a Heater[] gives a correctly typed
		// array, and throws ArrayStoreException if any element is not a Heater.
		List<Heater> heaters = Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, Heater[].class));

		binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recycler.setAdapter(new HeaterAdapter(heaters, this));

		// All listed heaters are taken to share the first one's gateway, so the list must be
		// non-empty or get(0) throws.
		mGateway = SQLite.select().from(Gateway.class).where(Gateway_Table.mId.eq(heaters.get(0).getGatewayId())).querySingle();
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_existing_title);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_pager, menu);
		MenuItem item = menu.findItem(R.id.action_pager);
		mPiv = new PageIndicatorView(getContext());
		item.setActionView(mPiv);
		int pixels = (int)DimensionUtil.convertDpToPixel(16, getContext());
		mPiv.setMargins(0,0,pixels,0);
		// Without arguments the indicator shows 4 steps at page 1, otherwise 5 steps at page 2;
		// newInstance always sets arguments.
		mPiv.setNumPages(getArguments() == null ? 4 : 5);
		mPiv.setPage(getArguments() == null ? 1 : 2);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onHeaterClicked(Heater heater) {
		addFragment(HeaterRequestFragment.newInstance(heater), true);
	}

	public void onAddNewClicked() {
		Loader.show();
		getApi().postScanHeaters(new HeaterScanRequest(mGateway)).enqueue(new WelmefenCallback<HeaterScan>() {
			@Override
			public void onWelmefenResponse(Call<HeaterScan> call, Response<HeaterScan> response) {
				if(!response.isSuccessful()){
					onWelmefenFailure(call, null);
					return;
				}
				Loader.hide();
				HeaterScan result = response.body();
				// The scan screen continues with the same step count as this screen's indicator.
				addFragment(HeaterScanFragment.newInstance(result, mPiv.getNumPages()), true);
			}

			@Override
			public void onWelmefenFailure(Call<HeaterScan> call, Throwable t) {
				Loader.hide();
				// This error dialog has no dismiss action, so the user stays on this list and can
				// try again.
				DialogHelper.showErrorDialog(getContext(), R.string.error_heater_scan);
			}
		});
	}
}
