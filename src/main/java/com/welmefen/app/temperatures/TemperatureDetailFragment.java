/*
 * Shows one heater scheme preset for editing, or a new custom preset when no stored row matches
 * the id passed in, with a name field, colour choice and plus/minus buttons that step the
 * temperature by 0.5 within a range set by the account's temperature metric id. Saving, updating
 * and deleting go through PresetManager, and deleting a preset that week schemes use first removes
 * those schemes through WeekSchemeManager. Once the preset change is reported, onPresetsChanged
 * hides the loader and leaves the screen by calling the activity's back handler. The back handler
 * asks whether to save when edits would be lost, and two flags decide when leaving happens without
 * that question.
 */
package com.welmefen.app.temperatures;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentTemperatureDetailBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterSchemePreset_Table;
import com.welmefen.app.model.WeekScheme;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.ui.ThermostatTouchListener;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.weekscheme.WeekSchemeManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class TemperatureDetailFragment extends BaseFragment {
	private FragmentTemperatureDetailBinding mBinding;
	private ThermostatTouchListener mPlusMinusTouchListener;
	private Handler mHandler;
	private int mTemperatureMetricId;
	/**
	 * Set once the user saves, deletes or chooses to discard, so the next back press skips the
	 * unsaved-changes dialog.
	 */
	private boolean mAllowBackNavigation;
	/**
	 * True while a deletion that also removed week schemes waits for its preset callback; it keeps
	 * the loader shown and blocks the base back handling.
	 */
	private boolean mIsRemovingWithSchemeUpdate;
	private PresetManager mPresetManager;
	private WeekSchemeManager mWeekSchemeManager;
	/**
	 * Press-and-hold repeat for the plus and minus buttons: one step right away on ACTION_DOWN,
	 * then one step every 200 ms until the finger lifts or the gesture is cancelled.
	 */
	private View.OnTouchListener mLongTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(final View v, final MotionEvent event) {
			int action = event.getAction();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					mPlusMinusTouchListener.onTouch(v, event);

					if (v.equals(mBinding.minus)) {
						onTemperatureMinus();
					} else if (v.equals(mBinding.plus)) {
						onTemperaturePlus();
					}

					// Clears any repeat still queued from an earlier press, so two loops never run
					// at once.
					mHandler.removeCallbacksAndMessages(null);
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Re-posts itself before stepping, which keeps the 200 ms repeat going
							// until the handler is cleared.
							mHandler.postDelayed(this, 200);

							mPlusMinusTouchListener.onTouch(v, event);

							if (v.equals(mBinding.minus)) {
								onTemperatureMinus();
							} else if (v.equals(mBinding.plus)) {
								onTemperaturePlus();
							}
						}
					}, 200);
					// Consuming ACTION_DOWN keeps the later events of this gesture coming to this
					// listener.
					return true;

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// Stops the repeat loop; the event is still passed on to the thermostat touch
					// listener below.
					mHandler.removeCallbacksAndMessages(null);
					break;
			}

			return mPlusMinusTouchListener.onTouch(v, event);
		}
	};

	/**
	 * The id is always put in the arguments, so onBackPressed can read it even for a new preset,
	 * where no stored row matches it.
	 */
	public static TemperatureDetailFragment newInstance(int presetId) {
		Bundle args = new Bundle();
		args.putInt("presetId", presetId);

		TemperatureDetailFragment fragment = new TemperatureDetailFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);

		// The account's temperature metric id decides the defaults and the limits: id 1 uses 5 to
		// 30, any other id uses 41 to 86.
		Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
		mTemperatureMetricId = account.getTemperatureMetricId();
		mPresetManager = PresetManager.getInstance(getContext());
		mWeekSchemeManager = WeekSchemeManager.getInstance(getContext());
		mPlusMinusTouchListener = new ThermostatTouchListener(getContext(), true, true, true);
		mHandler = new Handler();
		mAllowBackNavigation = false;
		mIsRemovingWithSchemeUpdate = false;

		Bundle args = getArguments();
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_temperature_detail, container, false);
		mBinding.setHandler(this);

		HeaterSchemePreset preset = null;
		if (args != null) {
			int presetId = args.getInt("presetId");
			preset = SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mId.eq(presetId)).querySingle();
		}

		mBinding.setIsEdit(preset != null);

		if (preset == null) {
			// A new preset gets the same type, flag, colour and default value as
			// PresetManager.getNewStandardPreset.
			preset = new HeaterSchemePreset();
			preset.setType(HeaterSchemePreset.Type.Custom);
			preset.setCustom(true);
			preset.setColorIndex(6);
			preset.setDefaultValue(mTemperatureMetricId == 1 ? 20f : 68f);

			// The highest stored position is used, and the new preset goes one after it. If no
			// preset with a heater id exists yet, the default position is kept.
			HeaterSchemePreset lastPreset = SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mHeaterId.isNotNull()).orderBy(HeaterSchemePreset_Table.mPosition, false).querySingle();
			if (lastPreset != null) {
				preset.setPosition(lastPreset.getPosition() + 1);
			}
		}

		mBinding.setPreset(preset);
		// Save starts enabled only when the preset already has a non-empty name; the text watcher
		// below keeps it in step as the user types.
		mBinding.save.setEnabled(preset.getName(getContext()) != null && preset.getName(getContext()).length() > 0);

		mBinding.name.addValidator(new RequiredValidator());
		mBinding.name.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

			@Override
			public void afterTextChanged(Editable editable) {
				mBinding.save.setEnabled(editable.length() > 0);
			}
		});
		mBinding.name.setCharacterLimit(25);

		mBinding.minus.setOnTouchListener(mLongTouchListener);
		mBinding.plus.setOnTouchListener(mLongTouchListener);

		return mBinding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Standby and comfortable presets show their own name as the title, while custom presets
		// show an add or edit title.
		switch (mBinding.getPreset().getType()) {
			case StandBy:
			case Comfortable:
				setTitle(mBinding.getPreset().getName(getActivity()));
				break;

			case Custom:
				int title = mBinding.getIsEdit()
						? R.string.temperature_title_edit
						: R.string.temperature_title_add;
				setTitle(title);
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Delete is offered only when editing an existing custom preset.
		if (mBinding.getIsEdit() && mBinding.getPreset().getType() == HeaterSchemePreset.Type.Custom) {
			inflater.inflate(R.menu.menu_delete, menu);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_delete) {
			removePreset();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onBackPressed() {
		InputUtil.hideKeyboard(getActivity().getCurrentFocus());

		// The stored row is compared with the current fields; a null row means the preset was
		// never saved.
		HeaterSchemePreset presetOld = SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mId.eq(getArguments().getInt("presetId"))).querySingle();
		// The dialog appears only when save is enabled and the name, colour or temperature differ
		// from the stored row, or there is no stored row.
		if (!mAllowBackNavigation && mBinding.save.isEnabled()
				&& (presetOld == null
				|| !presetOld.getName(getContext()).equals(mBinding.name.getValue())
				|| presetOld.getColorIndex() != mBinding.getPreset().getColorIndex()
				|| presetOld.getDefaultValue() != mBinding.getPreset().getDefaultValue())) {
			new AlertDialog.Builder(getActivity())
					.setCancelable(false)
					.setTitle(R.string.temperature_leave_title)
					.setMessage(R.string.temperature_leave_text)
					.setPositiveButton(R.string.button_save, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Loader.show();
							savePreset();
						}
					})
					.setNegativeButton(R.string.temperature_leave_ignore, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Sets the flag and then calls the activity's back handler again, so
							// the second pass skips the dialog.
							mAllowBackNavigation = true;

							if (getActivity() != null) {
								getActivity().onBackPressed();
							}
						}
					})
					.create()
					.show();

			return true;
		}

		// While a deletion with scheme updates is pending, this returns false and the base back
		// handling is not called.
		return !mIsRemovingWithSchemeUpdate && super.onBackPressed();
	}

	/**
	 * Copies the typed name into the preset before rebinding it, so rebinding does not lose
	 * unsaved text.
	 */
	public void setSelectedColor(int colorIndex) {
		InputUtil.hideKeyboard(getActivity().getCurrentFocus());
		mBinding.focusDummy.requestFocus();

		HeaterSchemePreset preset = mBinding.getPreset();
		preset.setName(mBinding.name.getValue());
		preset.setColorIndex(colorIndex);
		mBinding.setPreset(preset);
	}

	@Override
	public void onPresetsChanged() {
		super.onPresetsChanged();

		// After a scheme-updating delete the loader is left shown here.
		if (!mIsRemovingWithSchemeUpdate) {
			Loader.hide();
		}

		// Detaches any preset callback before leaving, so later preset changes do not reach this
		// fragment.
		mPresetManager.setPresetCallback(null);
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}

		// Cleared only after the back call, so that back call still sees the flag set.
		mIsRemovingWithSchemeUpdate = false;
	}

	public void savePreset() {
		mAllowBackNavigation = true;

		HeaterSchemePreset preset = mBinding.getPreset();
		preset.setName(mBinding.name.getValue());

		if (mBinding.getIsEdit()) {
			// Editing goes through updatePreset, which saves locally right away; the week schemes
			// are then refreshed so they pick up the changed preset.
			mPresetManager.updatePreset(preset);

			mWeekSchemeManager.refresh(getContext());
		} else {
			mPresetManager.addPreset(preset);
		}
	}

	public void removePreset() {
		// Week schemes that use this preset decide whether the dialog warns that they will be
		// removed too.
		final List<WeekScheme> schemes = mWeekSchemeManager.getSchemesWithPreset(mBinding.getPreset());
		final boolean isInUse = schemes.size() > 0;

		new AlertDialog.Builder(getActivity())
				.setCancelable(false)
				.setTitle(isInUse ? R.string.temperature_remove_inuse_title : R.string.temperature_remove_confirm_title)
				.setMessage(isInUse ? R.string.temperature_remove_inuse_text : R.string.temperature_remove_confirm_text)
				.setPositiveButton(R.string.button_delete, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mAllowBackNavigation = true;

						if (isInUse) {
							mIsRemovingWithSchemeUpdate = true;

							// Each scheme that uses the preset is removed and the scheme list is
							// saved before the preset itself is deleted.
							for (WeekScheme scheme : schemes) {
								mWeekSchemeManager.removeScheme(getContext(), scheme);
							}

							mWeekSchemeManager.save(getContext());
						}

						mPresetManager.removePreset(mBinding.getPreset());
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create()
				.show();
	}

	public void onTemperaturePlus() {
		InputUtil.hideKeyboard(getActivity().getCurrentFocus());
		mBinding.focusDummy.requestFocus();

		HeaterSchemePreset preset = mBinding.getPreset();

		// Steps up by 0.5 only while below the maximum, e.g. 29.5 becomes 30 with metric id 1, and
		// a further press does not change the value.
		if (preset.getDefaultValue() < (mTemperatureMetricId == 1 ? 30f : 86f)) {
			preset.setName(mBinding.name.getValue());
			preset.setDefaultValue(preset.getDefaultValue() + 0.5f);
			mPlusMinusTouchListener.performFeedback(mBinding.plus);
			mBinding.setPreset(preset);
		}

		// Called even when the value did not change, so the button state always matches the value.
		adjustControlsToTemperature(preset.getDefaultValue());
	}

	public void onTemperatureMinus() {
		InputUtil.hideKeyboard(getActivity().getCurrentFocus());
		mBinding.focusDummy.requestFocus();

		HeaterSchemePreset preset = mBinding.getPreset();
		if (preset.getDefaultValue() > (mTemperatureMetricId == 1 ? 5f : 41f)) {
			preset.setName(mBinding.name.getValue());
			preset.setDefaultValue(preset.getDefaultValue() - 0.5f);
			mPlusMinusTouchListener.performFeedback(mBinding.minus);
			mBinding.setPreset(preset);
		}

		adjustControlsToTemperature(preset.getDefaultValue());
	}

	/**
	 * Fades the plus button to 0.3 alpha at or above the maximum and the minus button at or below
	 * the minimum, and fades them back to 1 otherwise, over 150 ms.
	 */
	private void adjustControlsToTemperature(float temp) {
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
		valueAnimator.setDuration(150);

		// The alpha check runs the fade only when it would change the button's state, so repeated
		// presses at a limit do not restart it.
		if (temp >= (mTemperatureMetricId == 1 ? 30 : 86) && mBinding.plus.getAlpha() > 0.3f) {
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					// The animated value goes from 0 to 1, so alpha goes from 1.0 to 0.3; at the
					// halfway point 0.5 it is 0.65.
					float alpha = 0.3f + (1f - (float) animator.getAnimatedValue()) * 0.7f;
					mBinding.plus.setAlpha(alpha);
				}
			});
		} else if (temp < (mTemperatureMetricId == 1 ? 30 : 86) && mBinding.plus.getAlpha() < 1f) {
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					float alpha = 0.3f + (float) animator.getAnimatedValue() * 0.7f;
					mBinding.plus.setAlpha(alpha);
				}
			});
		}

		if (temp <= (mTemperatureMetricId == 1 ? 5 : 41) && mBinding.minus.getAlpha() > 0.3f) {
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					float alpha = 0.3f + (1f - (float) animator.getAnimatedValue()) * 0.7f;
					mBinding.minus.setAlpha(alpha);
				}
			});
		} else if (temp > (mTemperatureMetricId == 1 ? 5 : 41) && mBinding.minus.getAlpha() < 1f) {
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					float alpha = 0.3f + (float) animator.getAnimatedValue() * 0.7f;
					mBinding.minus.setAlpha(alpha);
				}
			});
		}

		valueAnimator.start();
	}
}
