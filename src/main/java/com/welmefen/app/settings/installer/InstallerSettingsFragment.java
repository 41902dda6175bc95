/*
 * Shows two installer toggles built from the locally stored account and sends every change to the
 * server as a settings patch. loadAccountSettings reads the account row matching the stored
 * account id. It sets both toggles and the flag that shows the fault toggle, then attaches
 * listeners. Each listener builds a full AccountSettings from both toggles' current states plus
 * the stored temperature metric and enqueues it with the shared mCallback. A successful reply is
 * saved locally, and a failed one shows an error whose dismissal reloads the toggles from the
 * local row.
 */
package com.welmefen.app.settings.installer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentInstallerSettingsBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.AccountSettings;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.widget.SettingToggleView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

public class InstallerSettingsFragment extends BaseFragment {
    private FragmentInstallerSettingsBinding mBinding;
    /**
     * Shared by both toggles. A non-successful reply is handled as a failure with no throwable, so
     * only successful bodies reach the local save.
     */
    private WelmefenCallback<Account> mCallback = new WelmefenCallback<Account>() {
        @Override
        public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
            if (!response.isSuccessful()) {
                onWelmefenFailure(call, null);
                return;
            }

            Account account = response.body();
            account.save();
        }

        @Override
        public void onWelmefenFailure(Call<Account> call, Throwable t) {
            // Nothing was saved on failure, so reloading on dismiss puts the toggles back to the
            // values still stored locally, undoing the change the user just made.
            DialogHelper.showErrorDialog(getContext(), R.string.error_notifications, new DialogHelper.OnDismissListener() {
                @Override
                public void onDismiss() {
                    loadAccountSettings();
                }
            });
        }
    };

    public static InstallerSettingsFragment newInstance() {
        return new InstallerSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_installer_settings, parent, false);

        loadAccountSettings();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.settings_notifications_title);
    }

    private void loadAccountSettings() {
        final Account account = SQLite.select()
                .from(Account.class)
                .where(Account_Table.mId.eq(getPrefs().getAccountId()))
                .querySingle();
        // The fault toggle is shown only while the find toggle is on, and the find listener keeps
        // this in step with each new state.
        mBinding.setShowFaultToggle(account.isInstallerVisible());

        mBinding.toggleFind.setActive(account.isInstallerVisible());
        mBinding.toggleFind.setTitle(R.string.settings_notifications_find_title);
        mBinding.toggleFind.setText(R.string.settings_notifications_find_text);

        mBinding.toggleFaults.setActive(account.isInstallerNotification());
        mBinding.toggleFaults.setTitle(R.string.settings_notifications_fault_title);
        mBinding.toggleFaults.setText(R.string.settings_notifications_fault_text);

        mBinding.toggleFind.setToggleListener(new SettingToggleView.ToggleListener() {
            @Override
            public void onToggleStateChanged(boolean newState) {
                // The patch always carries both flags and the metric id, so the flag that did not
                // change is read from the other toggle's current state rather than from the stored
                // account.
                AccountSettings settings = new AccountSettings();
                settings.setInstallerNotification(mBinding.toggleFaults.isActive());
                settings.setInstallerVisible(newState);
                settings.setTemperatureMetricId(account.getTemperatureMetricId());
                getApi().patchSettings(settings).enqueue(mCallback);

                // Updated at once, before the server replies; if the request fails, the reload on
                // dialog dismissal sets it back from the stored account.
                mBinding.setShowFaultToggle(newState);
            }
        });

        mBinding.toggleFaults.setToggleListener(new SettingToggleView.ToggleListener() {
            @Override
            public void onToggleStateChanged(boolean newState) {
                AccountSettings settings = new AccountSettings();
                settings.setInstallerVisible(mBinding.toggleFind.isActive());
                settings.setInstallerNotification(newState);
                settings.setTemperatureMetricId(account.getTemperatureMetricId());
                getApi().patchSettings(settings).enqueue(mCallback);

            }
        });
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }
}
