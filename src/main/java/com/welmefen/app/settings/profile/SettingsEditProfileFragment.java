/*
 * Edits the account passed in as an argument, validates its fields and saves it to the server,
 * then pushes the new address to every locally stored heater. saveProfile copies the form into the
 * bound account and shows the loader. updateAccount sends it and, on success, changes each heater
 * and enqueues one request per heater. Each heater reply calls onHeaterUpdated, which counts
 * replies and errors in the two atomic counters. Once the count reaches the number of stored
 * heaters, it hides the loader and either leaves the screen or shows an error. The menu also
 * offers deleting the account, which clears the stored session values and opens login.
 */
package com.welmefen.app.settings.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSettingsEditProfileBinding;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.CountryUtil;
import com.welmefen.app.util.DialogHelper;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.validation.EmailValidator;
import com.welmefen.app.validation.NumericValidator;
import com.welmefen.app.validation.PhoneNumberValidator;
import com.welmefen.app.validation.PostalCodeValidator;
import com.welmefen.app.validation.RequiredValidator;
import com.welmefen.app.widget.WelmefenEditText;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsEditProfileFragment extends BaseFragment implements WelmefenEditText.InputListener, ProfileUpdateHandler {
    private FragmentSettingsEditProfileBinding mBinding;
    /**
     * updatedHeaterCount counts every heater reply and updateErrorCount only the failed ones;
     * saveProfile replaces both with zeroed counters before each save.
     */
    private AtomicInteger updateErrorCount = new AtomicInteger();
    private AtomicInteger updatedHeaterCount = new AtomicInteger();

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInput();
        }
    };

    /**
     * The account travels as a Parcelable under the key account and is read back and bound in
     * onCreateView.
     */
    public static SettingsEditProfileFragment newInstance(Account account) {
        Bundle b = new Bundle();
        b.putParcelable("account", account);

        SettingsEditProfileFragment fragment = new SettingsEditProfileFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_edit_profile, parent, false);
        mBinding.setHandler(this);

        Account account = getArguments().getParcelable("account");
        mBinding.setAccount(account);
        checkInput();

        CountryUtil countryUtil = new CountryUtil(getContext());
        ArrayAdapter<CountryUtil.Country> adapterCountry = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, countryUtil.getCountries());
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.countrySpinner.setAdapter(adapterCountry);

        // getCountryIndex returns -1 for an unknown country id, and the spinner then keeps its
        // default first entry.
        if (account != null) {
            int countryIndex = countryUtil.getCountryIndex(account.getCountryId());
            if (countryIndex != -1) mBinding.countrySpinner.setSelection(countryIndex);
        }

        mBinding.inputFirstName.addTextChangedListener(mTextWatcher);
        mBinding.inputLastName.addTextChangedListener(mTextWatcher);
        mBinding.inputAddress.addTextChangedListener(mTextWatcher);
        mBinding.inputNumber.addTextChangedListener(mTextWatcher);
        mBinding.inputNumberAddition.addTextChangedListener(mTextWatcher);
        mBinding.inputPostal.addTextChangedListener(mTextWatcher);
        mBinding.inputCity.addTextChangedListener(mTextWatcher);
        mBinding.inputPhone.addTextChangedListener(mTextWatcher);
        mBinding.inputEmail.addTextChangedListener(mTextWatcher);

        mBinding.inputFirstName.addValidator(new RequiredValidator());
        mBinding.inputLastName.addValidator(new RequiredValidator());
        mBinding.inputNumber.addValidator(new NumericValidator());
        mBinding.inputNumber.addValidator(new RequiredValidator());
        mBinding.inputPostal.addValidator(new PostalCodeValidator());
        mBinding.inputPostal.addValidator(new RequiredValidator());
        mBinding.inputPhone.addValidator(new PhoneNumberValidator());
        mBinding.inputEmail.addValidator(new RequiredValidator());
        mBinding.inputEmail.addValidator(new EmailValidator());
        mBinding.inputCity.addValidator(new RequiredValidator());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.settings_profile_edit);

    }

    @Override
    public boolean onBackPressed() {
        InputUtil.hideKeyboard(getActivity().getCurrentFocus());
        return super.onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            removeProfile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void saveProfile() {
        // This is the account bound in onCreateView, so the form values are written straight into
        // it.
        Account account = mBinding.getAccount();
        account.setFirstName(mBinding.inputFirstName.getValue());
        account.setLastName(mBinding.inputLastName.getValue());
        account.setEmail(mBinding.inputEmail.getValue());

        CountryUtil.Country country = (CountryUtil.Country) mBinding.countrySpinner.getSelectedItem();
        // The chosen country is kept in preferences as well as on the account.
        getPrefs().storeCountryId(country.getCountryId());
        account.setCountryId(country.getCountryId());

        // A postal code shorter than six characters is sent as empty: 1234AB is kept, but 1234
        // becomes an empty string.
        if (mBinding.inputPostal.getValue().length() >= 6) {
            account.setPostalCode(mBinding.inputPostal.getValue());
        } else {
            account.setPostalCode("");
        }
        // The three address parts are kept or cleared together. The street needs at least two
        // characters and the house number at least one, so a one-letter street or a missing number
        // clears all three.
        if (mBinding.inputAddress.getValue().length() > 1 && mBinding.inputNumber.getValue().length() > 0) {
            account.setAddress(mBinding.inputAddress.getValue());
            account.setAddressNumber(mBinding.inputNumber.getValue());
            account.setAddressAdditional(mBinding.inputNumberAddition.getValue());
        } else {
            account.setAddress("");
            account.setAddressNumber("");
            account.setAddressAdditional("");
        }

        // An invalid phone number is sent as empty rather than stopping the save here.
        if (mBinding.inputPhone.isInputValid()) {
            account.setPhoneNumber(mBinding.inputPhone.getValue());
        } else {
            account.setPhoneNumber("");
        }

        account.setCityName(mBinding.inputCity.getValue());

        Loader.show();

        // Fresh counters before the request, so the completion check in onHeaterUpdated starts
        // from zero.
        updateErrorCount = new AtomicInteger();
        updatedHeaterCount = new AtomicInteger();
        updateAccount(account);
    }

    private void updateAccount(final Account withAccount) {
        Call<Account> call = getApi().putOwnAccount(withAccount);
        call.enqueue(new WelmefenCallback<Account>() {
            @Override
            public void onWelmefenResponse(Call<Account> call, Response<Account> response) {
                // A successful status with no body is treated as a failure.
                Account account = response.body();

                if (response.isSuccessful() && account != null) {
                    account.save();
                    //  Update all the heater addresses to match the new account address
                    List<Heater> heaters = SQLite.select().from(Heater.class).queryList();
                    for (Heater heater : heaters) {
                        heater.setAddress(withAccount.getAddress());
                        heater.setAddressNumber(withAccount.getAddressNumber());
                        heater.setAddressAdditional(withAccount.getAddressAdditional());
                        heater.setCityName(withAccount.getCityName());
                        heater.setCountryName(withAccount.getCountryName());
                        heater.setPostalCode(withAccount.getPostalCode());
                        updateHeaterAddress(heater);
                    }
                    // Without heaters the save ends here, as it does after the last heater's update.
                    if (heaters.isEmpty()) {
                        Loader.hide();
                        getActivity().onBackPressed();
                    }
                } else {
                    onWelmefenFailure(call, null);
                }
            }

            @Override
            public void onWelmefenFailure(Call<Account> call, Throwable t) {
                // The loader is hidden and the screen stays open with the entered values.
                DialogHelper.showErrorDialog(getContext(), R.string.error_account_update);
                Loader.hide();
            }
        });
    }

    private void updateHeaterAddress(final Heater heater) {
        Call<Heater> request = getApi().updateHeater(heater.getId(), heater);
        request.enqueue(new WelmefenCallback<Heater>() {
            @Override
            public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                Heater updatedHeater = response.body();
                // The local heater row is replaced only when the reply has a body, but any
                // successful status counts as success for the completion check.
                if (response.isSuccessful() && updatedHeater != null) {
                    updatedHeater.save();
                }
                onHeaterUpdated(response.isSuccessful());
            }

            @Override
            public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                onHeaterUpdated(false);
            }
        });
    }

    @Override
    public void onHeaterUpdated(boolean isSuccess) {
        // Every reply counts, success or not, so the total can reach the heater count even when
        // some requests fail.
        updatedHeaterCount.getAndIncrement();

        if (!isSuccess) {
            updateErrorCount.getAndIncrement();
        }

        // The total is read from the local database on each reply rather than fixed when the save
        // started. Example: with 3 stored heaters and the second failing, the third reply brings
        // the counts to 3 replies and 1 error, so the loader hides and the error dialog shows.
        int heaterCount = SQLite.select().from(Heater.class).queryList().size();

        if (updateErrorCount.get() > 0 && heaterCount == updatedHeaterCount.get()) {
            Loader.hide();
            DialogHelper.showErrorDialog(getContext(), R.string.error_account_update);
            return;
        }

        // Given the return above, the error count is zero whenever this branch is reached, so the
        // screen closes after the last reply.
        if (heaterCount == updatedHeaterCount.get()) {
            Loader.hide();
            if (updateErrorCount.get() == 0) {
                getActivity().onBackPressed();
            }
        }
    }

    public void removeProfile() {
        // The dialog cannot be dismissed by back or an outside tap; only its two buttons close it,
        // and cancel just dismisses.
        new AlertDialog.Builder(getActivity()).setCancelable(false).setTitle(R.string.settings_profile_remove_title).setMessage(R.string.settings_profile_remove_text).setPositiveButton(R.string.settings_profile_remove, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Loader.show();

                Call<Void> request = getApi().deleteAccount();
                request.enqueue(new WelmefenCallback<Void>() {
                    @Override
                    public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                        if (!response.isSuccessful()) {
                            onWelmefenFailure(call, null);
                            return;
                        }

                        Loader.hide();

                        // The stored CSRF token, last email, password hash and current heater id
                        // are cleared only after the server confirms the deletion.
                        getPrefs().storeCSRF(null);
                        getPrefs().storeLastEmailAddress(null);
                        getPrefs().storePwdHash(null);
                        getPrefs().storeCurrentHeaterId(0);

                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        // Finishing this activity means back from the login screen does not return
                        // to the deleted account's screens.
                        getActivity().finish();
                    }

                    @Override
                    public void onWelmefenFailure(Call<Void> call, Throwable t) {
                        Loader.hide();
                        DialogHelper.showErrorDialog(getContext(), R.string.error_account_remove);
                    }
                });
            }
        }).setNegativeButton(android.R.string.cancel, null).create().show();
    }

    public void onChangePasswordClicked() {
        // Pushes the password screen; after a successful change, EditPasswordFragment returns here
        // through onBackPressed.
        addFragment(EditPasswordFragment.newInstance(), true);
    }

    private void checkInput() {
        // Runs after every edit in any of the nine watched fields and once when the view is built;
        // save is enabled only when all nine pass.
        boolean isInputValid = mBinding.inputFirstName.isInputValid() &&
                mBinding.inputLastName.isInputValid() &&
                mBinding.inputEmail.isInputValid() &&
                mBinding.inputPhone.isInputValid() &&
                mBinding.inputAddress.isInputValid() &&
                mBinding.inputNumber.isInputValid() &&
                mBinding.inputNumberAddition.isInputValid() &&
                mBinding.inputPostal.isInputValid() &&
                mBinding.inputCity.isInputValid();

        mBinding.save.setEnabled(isInputValid);
    }

    @Override
    public void onValidInput(final WelmefenEditText editText) {
        switch (editText.getId()) {
        }
    }

    @Override
    public void onInvalidInput(final WelmefenEditText editText) {
        switch (editText.getId()) {
        }
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }
}
