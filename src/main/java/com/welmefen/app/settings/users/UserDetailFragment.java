/*
 * User detail screen. It reads the LinkedAccount from its arguments, loads the matching heater
 * from the local database by heater id, and binds both. The options menu shows delete only when
 * the logged-in account id equals the heater's creator. Delete asks for confirmation, then
 * removeUser calls the API. On success it removes the local row and goes back; any failure shows
 * an error dialog.
 */
package com.welmefen.app.settings.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentUserDetailBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one user of a heater; the delete action, offered only to the account that created the
 * heater, removes the user after a confirmation.
 */
public class UserDetailFragment extends BaseFragment {

    private LinkedAccount mUser;
    private Heater mHeater;

    public static UserDetailFragment newInstance(LinkedAccount user) {
        Bundle bundle = new Bundle();
        // The key "user" must match the one read in onCreateView.
        bundle.putParcelable("user", user);

        UserDetailFragment fragment = new UserDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
        mUser = getArguments().getParcelable("user");
        FragmentUserDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_detail, container, false);
        binding.setAccount(mUser);
        // Looks up the heater by the user's heater id. querySingle returns null when no heater
        // with that id is stored, and mHeater is read again in onCreateOptionsMenu.
        mHeater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(mUser.getHeaterId())).querySingle();
        binding.setHeater(mHeater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_users_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The ids are compared with ==, so any account other than the creator gets no delete item.
        if (getPrefs().getAccountId() == mHeater.getCreatedBy()) {
            inflater.inflate(R.menu.menu_delete, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.settings_users_remove_title)
                    .setMessage(R.string.settings_users_remove_text)
                    .setPositiveButton(R.string.settings_users_remove_confirm, (dialog, which) -> removeUser())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            // Returning true marks the delete item as handled; other items go to super.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }

    private void removeUser() {
        // The loader is shown before the call, and both callback paths hide it.
        Loader.show();
        getApi().deleteConnectedAccount(mUser).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                // A non-successful HTTP response takes the failure path, so both cases show the
                // same error dialog.
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }
                Loader.hide();
                // The local row is deleted only after the server has confirmed the removal.
                mUser.delete();
                getActivity().onBackPressed();
            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                Loader.hide();
                DialogHelper.showErrorDialog(getContext(), R.string.error_connected_account_remove);
            }
        });
    }
}
