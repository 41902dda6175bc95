/*
 * Keeps an in-memory list of heater scheme presets, loaded from the local database, and syncs
 * preset changes with the server API. Adds and removes first call the server, then write the
 * database and reload the list, while updates save locally first and restore the old row if the
 * server rejects them. A pending-request counter lets several adds or removes in flight end in a
 * single onPresetsChanged call on the registered PresetCallback. applyDefaultPresets seeds three
 * default presets when none are stored.
 */
package com.welmefen.app.temperatures;

import android.content.Context;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.HeaterSchemePreset;
import com.welmefen.app.model.HeaterSchemePreset_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public class PresetManager {
	private static PresetManager sInstance;
	private AppApi mApi;
	private PresetCallback mCallback;
	/**
	 * Counts add and remove requests still waiting for an answer; updates do not touch it, so each
	 * update notifies on its own.
	 */
	private AtomicInteger mPendingCount;
	/**
	 * Cached result of the last refresh; every getter reads this list rather than the database, so
	 * it is only as fresh as the last refresh call.
	 */
	private List<HeaterSchemePreset> mPresets;

	private PresetManager(Context context) {
		mApi = Api.getInstance(context);
		mPendingCount = new AtomicInteger(0);

		refresh();
	}

	/**
	 * Maps a stored colour name to a colour index, for example "green" to 5; any unknown name
	 * falls back to 6, the standard preset's colour, and a null name throws NullPointerException
	 * from the string switch.
	 */
	public static int getColorIndexByLegacyName(String legacy) {
		switch (legacy) {
			case "black":
				return 0;

			case "red":
				return 1;

			case "green":
				return 5;

			case "yellow":
				return 3;

			case "blue":
				return 4;

			default:
				return 6;
		}
	}

	/**
	 * Lazy singleton: the context is only used on the first call, and later calls return the same
	 * instance whatever context they pass.
	 */
	public static PresetManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new PresetManager(context);
		}

		return sInstance;
	}

	public static HeaterSchemePreset getNewStandbyPreset(Context context, int temperatureMetricId) {
		HeaterSchemePreset standbyPreset = new HeaterSchemePreset();
		standbyPreset.setColorIndex(0);
		standbyPreset.setName(context.getString(R.string.temperature_standby));
		// Temperature metric id 1 gives 17.5 and any other id gives 64.
		standbyPreset.setDefaultValue(temperatureMetricId == 1 ? 17.5f : 64f);
		standbyPreset.setCustom(false);
		standbyPreset.setPosition(1);
		standbyPreset.setType(HeaterSchemePreset.Type.StandBy);

		return standbyPreset;
	}

	public static HeaterSchemePreset getNewComfortablePreset(Context context, int temperatureMetricId) {
		HeaterSchemePreset comfortablePreset = new HeaterSchemePreset();
		comfortablePreset.setColorIndex(3);
		comfortablePreset.setName(context.getString(R.string.temperature_comfortable));
		comfortablePreset.setDefaultValue(temperatureMetricId == 1 ? 21.5f : 70f);
		comfortablePreset.setCustom(false);
		comfortablePreset.setPosition(2);
		comfortablePreset.setType(HeaterSchemePreset.Type.Comfortable);

		return comfortablePreset;
	}

	public static HeaterSchemePreset getNewStandardPreset(Context context, int temperatureMetricId) {
		HeaterSchemePreset standardPreset = new HeaterSchemePreset();
		standardPreset.setColorIndex(6);
		standardPreset.setName(context.getString(R.string.temperature_standard));
		standardPreset.setDefaultValue(temperatureMetricId == 1 ? 20f : 68f);
		// Unlike standby and comfortable, the standard preset is flagged custom with type Custom,
		// so it counts as user-editable and deletable.
		standardPreset.setCustom(true);
		standardPreset.setPosition(3);
		standardPreset.setType(HeaterSchemePreset.Type.Custom);

		return standardPreset;
	}

	/**
	 * Only presets that have a heater id are kept, sorted by default value descending (ascending =
	 * false), e.g. 21.5, 20, 17.5 for the three defaults with metric id 1.
	 */
	public void refresh() {
		mPresets = SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mHeaterId.isNotNull())
				.orderBy(HeaterSchemePreset_Table.mDefaultValue, false).queryList();
	}

	public void addPreset(final HeaterSchemePreset preset) {
		// Incremented before the request is queued so the counter already covers it when any
		// callback runs.
		mPendingCount.incrementAndGet();

		mApi.postPreset(preset).enqueue(new WelmefenCallback<HeaterSchemePreset>() {
			@Override
			public void onWelmefenResponse(Call<HeaterSchemePreset> call, Response<HeaterSchemePreset> response) {
				if (response.isSuccessful()) {
					HeaterSchemePreset result = response.body();
					// The copy returned by the server is stored, not the object that was passed
					// in.
					result.save();
					refresh();

					if (mPendingCount.decrementAndGet() == 0 && mCallback != null) {
						mCallback.onPresetsChanged();
					}
				} else {
					// A non-success HTTP response goes through the failure path with a null
					// throwable, so the counter is decremented exactly once on either path.
					onWelmefenFailure(call, null);
				}
			}

			@Override
			public void onWelmefenFailure(Call<HeaterSchemePreset> call, Throwable t) {
				// A failure still counts as finished, so listeners may get onPresetsChanged
				// followed by the error callback.
				if (mPendingCount.decrementAndGet() == 0 && mCallback != null) {
					mCallback.onPresetsChanged();
				}

				if (mCallback != null) {
					mCallback.onPresetSaveError();
				}
			}
		});
	}

	void removePreset(final HeaterSchemePreset preset) {
		mPendingCount.incrementAndGet();

		mApi.deletePreset(preset.getId()).enqueue(new WelmefenCallback<Void>() {
			@Override
			public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
				if (response.isSuccessful()) {
					// The local row is deleted only after the server confirms the delete.
					preset.delete();
					refresh();

					if (mPendingCount.decrementAndGet() == 0 && mCallback != null) {
						mCallback.onPresetsChanged();
					}
				} else {
					onWelmefenFailure(call, null);
				}
			}

			@Override
			public void onWelmefenFailure(Call<Void> call, Throwable t) {
				if (mPendingCount.decrementAndGet() == 0 && mCallback != null) {
					mCallback.onPresetsChanged();
				}

				if (mCallback != null) {
					mCallback.onPresetRemoveError();
				}
			}
		});
	}

	public void updatePreset(final HeaterSchemePreset presetNew) {
		// Snapshot of the stored row taken before the new values overwrite it, used to roll back
		// if the server call fails.
		final HeaterSchemePreset presetOld = SQLite.select().from(HeaterSchemePreset.class).where(HeaterSchemePreset_Table.mId.eq(presetNew.getId())).querySingle();
		// Saved locally before the request, so the database shows the new values while the call is
		// in flight.
		presetNew.save();

		mApi.putPreset(presetNew.getId(), presetNew).enqueue(new WelmefenCallback<Void>() {
			@Override
			public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
				if (response.isSuccessful()) {
					refresh();

					if (mCallback != null) {
						mCallback.onPresetsChanged();
					}
				} else {
					onWelmefenFailure(call, null);
				}
			}

			@Override
			public void onWelmefenFailure(Call<Void> call, Throwable t) {
				// Rolls the row back to the snapshot and reloads the list, so the cache matches
				// the server again.
				presetOld.save();
				refresh();

				if (mCallback != null) {
					mCallback.onPresetsChanged();
				}

				if (mCallback != null) {
					mCallback.onPresetSaveError();
				}
			}
		});
	}

	/**
	 * Returns the cached list itself, not a copy.
	 */
	public List<HeaterSchemePreset> getAllPresets() {
		return mPresets;
	}

	/**
	 * Returns the first standby preset in the cached order, or null when none is loaded.
	 */
	public HeaterSchemePreset getStandbyPreset() {
		for (HeaterSchemePreset preset : mPresets) {
			if (preset.getType() == HeaterSchemePreset.Type.StandBy) {
				return preset;
			}
		}

		return null;
	}

	public HeaterSchemePreset getComfortablePreset() {
		for (HeaterSchemePreset preset : mPresets) {
			if (preset.getType() == HeaterSchemePreset.Type.Comfortable) {
				return preset;
			}
		}

		return null;
	}

	/**
	 * Every preset except standby, so comfortable and custom presets are included.
	 */
	public List<HeaterSchemePreset> getAllEditablePresets() {
		List<HeaterSchemePreset> editablePresets = new ArrayList<>();
		for (HeaterSchemePreset preset : mPresets) {
			if (preset.getType() != HeaterSchemePreset.Type.StandBy) {
				editablePresets.add(preset);
			}
		}

		return editablePresets;
	}

	public HeaterSchemePreset getPresetById(int id) {
		for (HeaterSchemePreset preset : mPresets) {
			if (preset.getId() == id) {
				return preset;
			}
		}

		return null;
	}

	public void setPresetCallback(PresetCallback callback) {
		mCallback = callback;
	}

	/**
	 * When any preset is already stored, this only notifies the callback; otherwise it reads the
	 * current account's metric id and posts the three defaults.
	 */
	public void applyDefaultPresets(Context context) {
		refresh();

		if (mPresets.size() != 0) {
			if (mCallback != null) {
				mCallback.onPresetsChanged();
			}
			return;
		}

		Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(Preferences.getInstance(context).getAccountId())).querySingle();
		int temperatureMetricId = account.getTemperatureMetricId();

		// Resets the counter so the three adds below end in one onPresetsChanged after the last of
		// them answers.
		mPendingCount = new AtomicInteger(0);

		HeaterSchemePreset standby = getNewStandbyPreset(context, temperatureMetricId);
		HeaterSchemePreset comfortable = getNewComfortablePreset(context, temperatureMetricId);
		HeaterSchemePreset standard = getNewStandardPreset(context, temperatureMetricId);

		addPreset(standby);
		addPreset(comfortable);
		addPreset(standard);
	}

	public interface PresetCallback {
		void onPresetRemoveError();

		void onPresetSaveError();

		void onPresetsChanged();
	}
}
