/*
 * Waits for a linked heater to report ready, then fetches it, makes sure it has an address and
 * stores it locally before opening the thermostat naming screen. A readiness check repeats once
 * per second through a main-thread Handler, and a successful check triggers the full heater fetch.
 * A heater without an address gets the account's address copied in and sent back with putHeater,
 * and each outcome of that update still saves a copy locally and continues. A looping clip
 * animation shows progress meanwhile.
 */
package com.welmefen.app.heater;

import android.animation.ValueAnimator;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentHeaterValidateBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class HeaterValidateFragment extends BaseFragment {

	/**
	 * Id of the heater being validated, read from the arguments in onCreateView.
	 */
	private int mHeaterId;
	private ClipDrawable mProgress;
	/**
	 * The latest readiness call, cancelled in onDestroyView.
	 */
	private Call<Void> mPendingCall;
	private Handler mHandler;
	private PageIndicatorView mPiv;

	public static HeaterValidateFragment newInstance(int heaterId, int numPages) {
		Bundle b = new Bundle();
		b.putInt("heaterId", heaterId);
		b.putInt("numPages", numPages);

		HeaterValidateFragment f = new HeaterValidateFragment();
		f.setArguments(b);
		return f;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		FragmentHeaterValidateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heater_validate, container, false);
		// The cast requires the layout's progress image to hold a ClipDrawable.
		mProgress = (ClipDrawable) binding.progress.getDrawable();
		mHandler = new Handler();
		mHeaterId = getArguments().getInt("heaterId");

		startAnimation();
		startPolling();

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_linked_title);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Polling started with the view stops with it.
		mHandler.removeCallbacksAndMessages(null);
		if (mPendingCall != null) {
			mPendingCall.cancel();
		}
	}

	@Override
	public boolean onBackPressed() {
		// Shows the heater_linked_backpress toast on each press and always returns true.
		Toast.makeText(getContext(), R.string.heater_linked_backpress, Toast.LENGTH_LONG).show();
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_pager, menu);

		MenuItem pagerAction = menu.findItem(R.id.action_pager);
		mPiv = new PageIndicatorView(getContext());
		pagerAction.setActionView(mPiv);

		int dpMargin = (int) DimensionUtil.convertDpToPixel(16, getContext());
		mPiv.setMargins(0, 0, dpMargin, 0);
		mPiv.setNumPages(getArguments().getInt("numPages"));
		// With a count of 5 this sets page 2; the same count is passed on to the naming screen.
		mPiv.setPage((mPiv.getNumPages() - 3));

		super.onCreateOptionsMenu(menu, inflater);
	}

	private void startAnimation() {
		// A ClipDrawable shows nothing at level 0 and the whole image at 10000, so each 3-second
		// cycle fills the progress image from empty to full before starting over.
		ValueAnimator va = ValueAnimator.ofInt(0, 10000);
		va.setDuration(3 * 1000);
		va.setRepeatCount(ValueAnimator.INFINITE);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int level = (int) animation.getAnimatedValue();
				mProgress.setLevel(level);
			}
		});
		va.start();
	}

	private void startPolling() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Kept so the callbacks can post this same runnable again.
				final Runnable pollRunnable = this;
				mPendingCall = getApi().getCheckHeaterReadiness(mHeaterId);
				mPendingCall.enqueue(new WelmefenCallback<Void>() {
					@Override
					public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
						if (!response.isSuccessful()) {
							// Not-ready answers and network failures both retry after one second,
							// without limit until the view is destroyed; only a ready response
							// moves on.
							mHandler.postDelayed(pollRunnable, 1000);
							return;
						}

						// A ready answer ends the polling loop, since nothing is re-posted on this
						// path; the full heater record is fetched next.
						getApi().getHeater(mHeaterId).enqueue(new WelmefenCallback<Heater>() {
							@Override
							public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
								if (!response.isSuccessful()) {
									// A non-success status is handled like a network failure and
									// shows the validation error dialog.
									onWelmefenFailure(call, null);
									return;
								}

								final Heater heater = response.body();

								// A heater the server returns without an address is completed from
								// the account before it is saved.
								if (heater.getAddress() == null) {
									setOwnAddress(heater);
									return;
								}

								// Saves the heater locally and pushes the naming screen with the
								// heater id and current page count.
								heater.save();
								addFragment(ThermostatNameFragment.newInstance(mHeaterId, mPiv.getNumPages()), true);
							}

							@Override
							public void onWelmefenFailure(Call<Heater> call, Throwable t) {
								// On a failed heater fetch polling has already stopped, so it
								// starts again when the dialog is dismissed, while the view is
								// still there.
								DialogHelper.showErrorDialog(getContext(), R.string.error_heater_validate, new DialogHelper.OnDismissListener() {
									@Override
									public void onDismiss() {
										if (getView() != null) {
											startPolling();
										}
									}
								});
							}
						});
					}

					@Override
					public void onWelmefenFailure(Call<Void> call, Throwable t) {
						// A cancelled call also reports here after onDestroyView; skipping the
						// re-post keeps the loop from starting again.
						if (!call.isCanceled()) {
							mHandler.postDelayed(pollRunnable, 1000);
						}
					}
				});
			}
		});
	}

	private void setOwnAddress(final Heater heater) {
		// Finds the local account row whose id matches the one stored in preferences; querySingle
		// returns that single row.
		Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
		heater.setAddress(account.getAddress());
		heater.setAddressNumber(account.getAddressNumber());
		heater.setAddressAdditional(account.getAddressAdditional());
		heater.setPostalCode(account.getPostalCode());
		heater.setCityName(account.getCityName());
		heater.setCountryName(account.getCountryName());

		// The loader covers the update; each of the three outcomes below hides it and moves on to
		// the naming screen.
		Loader.show();
		getApi().putHeater(heater.getId(), heater).enqueue(new WelmefenCallback<Heater>() {
			@Override
			public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
				// On a failed update the locally completed heater is saved; on success the version
				// the server returns is saved instead.
				if (!response.isSuccessful()) {
					heater.save();
				} else {
					Heater saved = response.body();
					saved.save();
				}

				Loader.hide();
				addFragment(ThermostatNameFragment.newInstance(mHeaterId, mPiv.getNumPages()), true);
			}

			@Override
			public void onWelmefenFailure(Call<Heater> call, Throwable t) {
				Loader.hide();
				heater.save();
				addFragment(ThermostatNameFragment.newInstance(mHeaterId, mPiv.getNumPages()), true);
			}
		});
	}
}
