/*
 * Searches the local network for gateways while a looping progress bar runs, and falls back to a
 * QR code scan that registers one gateway by its MAC. startScan checks Wi-Fi, then starts a
 * polling Runnable on mHandler together with the animator. Each poll asks the API for gateways
 * every 3 s and stops on a non-empty list, on 18 failures, or when the animator ends. mScanning
 * marks a live poll loop, and mFinished blocks any further scan once the screen has moved on; the
 * lifecycle, Wi-Fi and network callbacks all read and set both flags. The Wi-Fi receiver is
 * registered only between onResume and onPause.
 */
package com.welmefen.app.gateway;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentGatewaySearchBinding;
import com.welmefen.app.heater.HeaterScanFragment;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.HeaterScan;
import com.welmefen.app.model.HeaterScanRequest;
import com.welmefen.app.network.WifiChangeReceiver;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GatewaySearchFragment extends BaseFragment implements WifiChangeReceiver.WifiStateChangeListener{

	/**
	 * Request code that routes the QR scanner's result back to onActivityResult.
	 */
	private static final int REQUEST_QR_SCAN = 0x1337;

	private Handler mHandler;
	private WifiChangeReceiver mReceiver;
	private ClipDrawable mProgress;
	private ValueAnimator mAnimator;

	/**
	 * True while a poll loop is running; startScan will not start a second loop while it is set.
	 */
	private boolean mScanning;
	/**
	 * Set once the search is over (manual scan chosen or gateways shown); startScan returns at
	 * once while it is true, until reset clears it.
	 */
	private boolean mFinished;
	/**
	 * The current poll Runnable; replies are dropped unless they come from the Runnable stored
	 * here.
	 */
	private Runnable mScanLoop;

	public static GatewaySearchFragment newInstance() {
		return new GatewaySearchFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		FragmentGatewaySearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gateway_search, container, false);
		binding.setHandler(this);
		mProgress = (ClipDrawable) binding.progress.getDrawable();
		mHandler = new Handler();
		mReceiver = new WifiChangeReceiver();
		mReceiver.setListener(this);
		mScanning = false;
		// The scan starts as soon as the view exists, before onResume registers the Wi-Fi
		// receiver.
		startScan();
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		getActivity().registerReceiver(mReceiver, WifiChangeReceiver.getIntentFilter());
	}

	@Override
	public void onPause() {
		super.onPause();
		getActivity().unregisterReceiver(mReceiver);
	}

	@Override
	public void onDestroy() {
		mAnimator.cancel();
		mScanning = false;
		// Drops any pending poll; replies already in flight see mScanning false and are ignored.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(R.string.gateway_title);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_pager, menu);
		MenuItem item = menu.findItem(R.id.action_pager);
		PageIndicatorView pageIndicator = new PageIndicatorView(getContext());
		item.setActionView(pageIndicator);
		pageIndicator.setMargins(0,0,(int)DimensionUtil.convertDpToPixel(16, getContext()),0);
		// The setup flow has five steps, and this screen shows step 1.
		pageIndicator.setNumPages(5);
		pageIndicator.setPage(1);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == REQUEST_QR_SCAN){
			if(resultCode == Activity.RESULT_CANCELED){
				// reset is needed because onManualScanClicked set mFinished, which would otherwise
				// make startScan return at once.
				reset();
				startScan();
			}
			else if(resultCode == Activity.RESULT_OK){
				// The scanned QR text is passed on as the gateway MAC.
				String mac = data.getExtras().getString("com.welmefen.comforttouch.intent.extra.QRCODE");
				addGatewayManually(mac);
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWifiStateChanged(boolean connected) {
		if(!connected){
			onWifiDisconnected();
		}
		else{
			startScan();
		}
	}

	public void reset() {
		mFinished = false;
	}

	public void onManualScanClicked() {
		// Cancelling also fires onAnimationEnd, so onScanEnded clears pending polls; mFinished
		// then keeps a Wi-Fi reconnect from restarting the search while the scanner is open.
		mAnimator.cancel();
		mProgress.setLevel(0);
		mFinished = true;
		startActivityForResult(new Intent(getContext(), QrScannerActivity.class), REQUEST_QR_SCAN);
		Toast.makeText(getContext(), R.string.gateway_scan_manual_info, Toast.LENGTH_LONG).show();
	}

	private boolean checkWifiConnection(){
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Both checks must pass, so a Wi-Fi interface that is available but not connected counts
		// as disconnected.
		return ni.isAvailable() && ni.isConnected();
	}

	private void startScan(){
		if(mFinished) return;

		// ClipDrawable levels run from 0 to 10000, so each 3 s cycle sweeps the bar from empty to
		// full; 40 repeats give 41 cycles, about 123 s, before onAnimationEnd stops polling.
		mAnimator = ValueAnimator.ofInt(0, 10000);
		mAnimator.setDuration(3000);
		mAnimator.setRepeatCount(40);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Re-pointing mAnimator at the running animator matters because every startScan
				// call replaces the field with a new one, even when it does not start it.
				mAnimator = animation;
				int level = (Integer) animation.getAnimatedValue();
				mProgress.setLevel(level);
			}
		});
		mAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Reached when all cycles finish, or on a cancel; this stops the poll loop.
				onScanEnded();
			}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {}
		});
		// If a loop is already running, nothing starts and no dialog is shown; the newly built
		// animator is left unstarted.
		if(checkWifiConnection() && !mScanning){
			mScanning = true;
			executeScanRequest();
			mAnimator.start();
		}
		else if(!mScanning){
			onWifiDisconnected();
		}
	}

	private void onWifiDisconnected(){
		mScanning = false;
		mHandler.removeCallbacksAndMessages(null);
		// A pause does not fire onAnimationEnd; a later startScan builds a fresh animator instead
		// of resuming this one.
		mAnimator.pause();
		mProgress.setLevel(0);
		DialogHelper.showErrorDialog(getContext(), R.string.error_wifi);
	}

	private void onScanError(){
		mScanning = false;
		mAnimator.pause();
		mProgress.setLevel(0);
		DialogHelper.showErrorDialog(getContext(), R.string.error_gateway_scan, new DialogHelper.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The dialog may be dismissed after the fragment has detached, when getActivity
				// returns null.
				if(getActivity() != null){
					getActivity().onBackPressed();
				}
			}
		});
	}

	private void onScanEnded(){
		mScanning = false;
		mHandler.removeCallbacksAndMessages(null);
	}

	private void onGatewaysFound(final List<Gateway> gateways){
		// Navigation waits for the bar's next repeat, so the result screen opens at the end of the
		// current sweep; clearing mScanning makes later replies from this loop be ignored.
		mScanning = false;
		mAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}

			@Override
			public void onAnimationEnd(Animator animation) {}

			@Override
			public void onAnimationCancel(Animator animation) {}

			@Override
			public void onAnimationRepeat(Animator animation) {
				// Cancelling fires onAnimationEnd and so onScanEnded; mFinished then stops
				// startScan from running again.
				mAnimator.cancel();
				mFinished = true;
				addFragment(GatewayResultFragment.newInstance(gateways), true);
			}
		});
	}

	private void executeScanRequest(){
		mHandler.post(mScanLoop = new Runnable() {
			// Kept in the Runnable, so it counts failures across every retry of this loop and
			// starts at zero for each new loop.
			private int mConsecutiveErrorCount = 0;
			@Override
			public void run() {
				// The Runnable reposts itself, so every retry keeps the same counter and still
				// matches mScanLoop.
				Runnable retry = this;
				getApi().getScanGateways().enqueue(new WelmefenCallback<List<Gateway>>() {
					@Override
					public void onWelmefenResponse(Call<List<Gateway>> call, Response<List<Gateway>> response) {
						// Replies that arrive after the search finished or this loop stopped are
						// ignored, so they cannot open a second screen or an error dialog.
						if(mFinished || !mScanning || mScanLoop != retry) return;
						if(!response.isSuccessful()){
							// A non-2xx reply counts as a failure toward the 18-error limit.
							onWelmefenFailure(call, null);
							return;
						}
						List<Gateway> gateways = response.body();
						if(gateways != null && gateways.size() != 0){
							onGatewaysFound(gateways);
						}
						else{
							// A missing or empty list means nothing has been found yet, so another
							// poll runs in 3 s.
							mHandler.postDelayed(retry, 3000);
						}
					}

					@Override
					public void onWelmefenFailure(Call<List<Gateway>> call, Throwable t) {
						if(mFinished || !mScanning || mScanLoop != retry) return;
						// Each failure adds one to the count; with 3 s between tries, 18 failures
						// take at least about 51 s before the error dialog shows.
						if(++ mConsecutiveErrorCount >= 18){
							onScanError();
						}
						else{
							mHandler.postDelayed(retry, 3000);
						}
					}
				});
			}
		});
	}

	private void addGatewayManually(final String mac){
		// The API takes the MAC as a one-entry map under the key "mac".
		HashMap<String, String> map = new HashMap<>();
		map.put("mac", mac);
		// The loader stays up across both requests and is hidden only when the heater scan
		// succeeds or either request fails.
		Loader.show();
		getApi().postAddGateway(map).enqueue(new WelmefenCallback<Gateway>() {
			@Override
			public void onWelmefenResponse(Call<Gateway> call, Response<Gateway> response) {
				if(!response.isSuccessful()){
					Log.d("QR_ERROR", response.code() + "| MAC: " + mac);
					onWelmefenFailure(call, null);
					return;
				}
				final Gateway gateway = response.body();
				// Saved locally before the heater scan so that later screens can look the gateway
				// up by id.
				gateway.save();
				// An empty gateway result screen is added first, and the heater scan screen is
				// added on top of it.
				addFragment(GatewayResultFragment.newInstance(new ArrayList<Gateway>()), true);
				getApi().postScanHeaters(new HeaterScanRequest(gateway)).enqueue(new WelmefenCallback<HeaterScan>() {
					@Override
					public void onWelmefenResponse(Call<HeaterScan> call, Response<HeaterScan> response) {
						if(!response.isSuccessful()){
							onWelmefenFailure(call, null);
							return;
						}
						Loader.hide();
						HeaterScan result = response.body();
						// The 5 is the page count for the step indicator in this five-step flow.
						addFragment(HeaterScanFragment.newInstance(result, 5), true);
					}

					@Override
					public void onWelmefenFailure(Call<HeaterScan> call, Throwable t) {
						Loader.hide();
						DialogHelper.showErrorDialog(getContext(), R.string.error_heater_scan, new DialogHelper.OnDismissListener() {
							@Override
							public void onDismiss() {
								getActivity().onBackPressed();
							}
						});
					}
				});
			}

			@Override
			public void onWelmefenFailure(Call<Gateway> call, Throwable t) {
				Loader.hide();
				DialogHelper.showErrorDialog(getContext(), R.string.error_gateway_add, new DialogHelper.OnDismissListener() {
					@Override
					public void onDismiss() {
						getActivity().onBackPressed();
					}
				});
			}
		});
	}
}
