/*
 * Polls the API for the heater found by a scan request, while a pulsing circle and a toolbar page
 * indicator show progress. startPolling posts a runnable to a main-thread Handler; each run sends
 * one request and, on an error or an empty body, re-posts itself one second later until a heater
 * arrives or the retry window runs out. A found heater leads to the validation screen. When the
 * window runs out, a dialog appears whose retry sends a fresh scan request through
 * resendScanHeaterRequest and restarts polling. endPolling, called on success, on timeout and in
 * onDestroy, cancels the latest call and drops every queued runnable.
 */
package com.welmefen.app.heater;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentHeaterScanBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterScan;
import com.welmefen.app.model.HeaterScanRequest;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;

import retrofit2.Call;
import retrofit2.Response;

public class HeaterScanFragment extends BaseFragment {

	/**
	 * The scan being polled; replaced when a retry gets a new scan from the server.
	 */
	private HeaterScan mScanRequest;
	/**
	 * The latest poll request, kept so endPolling can cancel it.
	 */
	private Call<Heater> mPendingCall;
	private FragmentHeaterScanBinding mBinding;
	private Handler mHandler;
	/**
	 * Retry window: mPollingEnd is fixed 60 seconds after the start, and mPollingStart moves
	 * forward by one second per failed attempt, so the window is counted in attempts (60 of them)
	 * rather than in wall-clock time spent waiting on requests.
	 */
	private long mPollingStart, mPollingEnd;
	private PageIndicatorView mPiv;

	public static HeaterScanFragment newInstance(HeaterScan scanRequest, int numPages) {
		HeaterScanFragment f = new HeaterScanFragment();
		Bundle args = new Bundle();
		args.putParcelable("scanRequest", scanRequest);
		args.putInt("numPages", numPages);
		f.setArguments(args);
		return f;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mScanRequest = getArguments().getParcelable("scanRequest");
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_heater_scan, container, false);
		// A Handler built with no arguments here uses the main thread's looper, so the polling
		// runnable and all its re-posts run on the UI thread.
		mHandler = new Handler();

		startPolling();
		startAnimation();

		return mBinding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.heater_link_title);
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
		// Selects the page three from the end; with the count of 5 that a retry passes, this is
		// setPage(5 - 3), which is page 2.
		mPiv.setPage((mPiv.getNumPages() - 3));

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		endPolling();
	}

	private void startPolling() {
		mPollingStart = System.currentTimeMillis();
		mPollingEnd = mPollingStart + (60 * 1000); // stop polling in 60 seconds
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// A detached fragment ends the loop here without scheduling another run.
				if (isDetached()) {
					return;
				}

				// Each failed attempt below adds 1000 ms to mPollingStart, so after 60 failures
				// this check fails and the not-found dialog is shown instead.
				if (mPollingStart < mPollingEnd) {
					// Kept so the callbacks can post this same runnable again.
					final Runnable pollRunnable = this;
					mPendingCall = getApi().getHeaterScanResults(mScanRequest.getId());
					mPendingCall.enqueue(new WelmefenCallback<Heater>() {
						@Override
						public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
							if (!response.isSuccessful()) {
								mPollingStart = mPollingStart + (1000L);
								mHandler.postDelayed(pollRunnable, (1000L));
								return;
							}

							Heater heater = response.body();
							if (heater == null) {
								mPollingStart = mPollingStart + (1000L);
								mHandler.postDelayed(pollRunnable, (1000L));
								return;
							}

							// Further polling stops before navigating; the validation screen
							// receives the heater id and the current page count.
							endPolling();
							addFragment(HeaterValidateFragment.newInstance(heater.getId(), mPiv.getNumPages()), true);
						}

						@Override
						public void onWelmefenFailure(Call<Heater> call, Throwable t) {
							mPollingStart = mPollingStart + (1000L);
							mHandler.postDelayed(pollRunnable, (1000L));
						}
					});
					return;
				}

				// The window is used up: polling stops, and the non-cancelable dialog makes the
				// user choose between scanning again and going back.
				endPolling();
				new AlertDialog.Builder(getActivity())
						.setTitle(R.string.error_title)
						.setMessage(R.string.heater_not_found)
						.setCancelable(false)
						.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
								resendScanHeaterRequest();
							}
						})
						.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								dialogInterface.dismiss();
								getActivity().onBackPressed();
							}
						})
						.create()
						.show();
			}
		});
	}

	private void endPolling() {
		mPendingCall.cancel();
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Asks the API for a new scan on the same gateway as the one that timed out.
	 */
	private void resendScanHeaterRequest() {
		Loader.show();
		getApi().postScanHeaters(new HeaterScanRequest(mScanRequest.getGatewayId())).enqueue(new WelmefenCallback<HeaterScan>() {
			@Override
			public void onWelmefenResponse(Call<HeaterScan> call, Response<HeaterScan> response) {
				Loader.hide();

				if (!response.isSuccessful()) {
					onWelmefenFailure(call, null);
					return;
				}

				FragmentManager fm = getActivity().getSupportFragmentManager();
				// The fragment is looked up by its class-name tag and given new arguments, so from
				// now on they hold the new scan and a page count of 5.
				HeaterScanFragment fragment = (HeaterScanFragment) fm.findFragmentByTag(HeaterScanFragment.class.getName());

				Bundle args = new Bundle();
				args.putParcelable("scanRequest", response.body());
				args.putInt("numPages", 5);
				fragment.setArguments(args);
				mScanRequest = args.getParcelable("scanRequest");
				// startPolling resets both ends of the window, so the new scan gets its own 60
				// attempts.
				startPolling();
			}

			@Override
			public void onWelmefenFailure(Call<HeaterScan> call, Throwable t) {
				Loader.hide();
				// If the new scan can't be started, dismissing the error dialog leaves this screen
				// through the activity's back handling.
				DialogHelper.showErrorDialog(getContext(), R.string.error_heater_scan, new DialogHelper.OnDismissListener() {
					@Override
					public void onDismiss() {
						getActivity().onBackPressed();
					}
				});
			}
		});
	}

	private void startAnimation() {
		// The circle shrinks linearly to 70% of its size and grows back within each 3-second
		// cycle, repeating indefinitely.
		ValueAnimator va = ValueAnimator.ofFloat(1f, 0.7f, 1f);
		va.setDuration(3 * 1000);
		va.setInterpolator(new LinearInterpolator());
		va.setRepeatCount(ValueAnimator.INFINITE);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float val = (float) animation.getAnimatedValue();
				mBinding.circle.setScaleX(val);
				mBinding.circle.setScaleY(val);
			}
		});
		va.start();
	}
}
