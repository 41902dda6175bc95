/*
 * Shows the signed-in account's profile and lets the user move on to editing it or log out.
 * onCreateView loads the account whose id is stored in preferences from the local DBFlow database
 * and binds it to the layout. It then fills the country label from the account's country id and
 * puts a fixed mask in the password label. The options menu's edit action opens the edit screen
 * with the bound account, and logout asks for confirmation before calling AuthUtil.logout.
 */
package com.welmefen.app.settings.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentSettingsProfileBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.CountryUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class SettingsProfileFragment extends BaseFragment {

    private FragmentSettingsProfileBinding mBinding;

    public static SettingsProfileFragment newInstance() {
        return new SettingsProfileFragment();
    }

    public SettingsProfileFragment() {
        // Set in the constructor so the fragment takes part in the options menu and
        // onCreateOptionsMenu is called to add the edit action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_profile, container, false);
        mBinding.setHandler(this);
        // The next lines call account.getCountryId() without a null check, so a row for the stored
        // account id must already exist locally before this screen is shown.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        mBinding.setAccount(account);
        String country = new CountryUtil(getContext()).getCountryName(account.getCountryId());
        // When CountryUtil finds no name for the id, the label keeps the text the layout gave it.
        if (country != null) {
            mBinding.countryLabel.setText(country);
        }
        // A fixed mask is shown; no password value is read here.
        mBinding.passwordLabel.setText("*******");

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_profile);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_edit) {
            // Passes the account bound in onCreateView, so the edit screen starts from the same
            // row shown here.
            addFragment(SettingsEditProfileFragment.newInstance(mBinding.getAccount()), true);
        }
        return super.onOptionsItemSelected(item);
    }


    public void logout() {
        // setCancelable(false) keeps the dialog from being dismissed by tapping outside or
        // pressing back. The user must pick a button: only the positive one shows the loader and
        // logs out, and cancel just closes it.
        AlertDialog logoutAlert = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.settings_profile_logout_title)
                .setMessage(R.string.settings_profile_logout_text)
                .setPositiveButton(R.string.account_logout, (dialog, which) -> {
                    Loader.show();
                    AuthUtil.logout(getContext());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        logoutAlert.show();
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }

}
