package com.welmefen.app.settings.users;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSettingsUsersBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.Notification;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.widget.HeaterUsersView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the users and access requests of every local heater. A request opens its answer screen;
 * a user can be removed after a confirmation.
 */
public class SettingsUsersFragment extends BaseFragment implements HeaterRequestAdapter.RequestClickListener {

    private FragmentSettingsUsersBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_users, container, false);
        for (Heater heater : SQLite.select().from(Heater.class).queryList()) {
            mBinding.container.addView(new HeaterUsersView(getContext(), null, heater, this));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_users_title);
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }

    @Override
    public void onRequestClicked(Notification request) {
        addFragment(UserRequestFragment.newInstance(request), true);
    }

    @Override
    public void onUserClicked(final LinkedAccount user) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.settings_users_remove_title)
                .setMessage(R.string.settings_users_remove_text)
                .setPositiveButton(R.string.settings_users_remove_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeUser(user);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void removeUser(final LinkedAccount user) {
        Loader.show();
        getApi().deleteConnectedAccount(user).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }
                Loader.hide();
                user.delete();
                for (int i = 0; i < mBinding.container.getChildCount(); i++) {
                    if (mBinding.container.getChildAt(i) instanceof HeaterUsersView) {
                        ((HeaterUsersView) mBinding.container.getChildAt(i)).refresh();
                    }
                }
            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), R.string.error_connected_account_remove);
            }
        });
    }
}
