/*
 * Lets the user pick a country from a spinner filled from CountryUtil. The step reports valid and
 * not skippable. Only getAccount(true) reads the selection, writing its id into the account and
 * through getPrefs(), whose getCountryId() the address step's rules read.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationCountryBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.util.CountryUtil;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationCountryFragment extends RegistrationBaseFragment {

    private FragmentRegistrationCountryBinding mBinding;

    public RegistrationCountryFragment() {
        // Required empty public constructor
    }

    public static RegistrationCountryFragment newInstance() {
        return new RegistrationCountryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_country, container, false);
        CountryUtil countryUtil = new CountryUtil(getContext());
        ArrayAdapter<CountryUtil.Country> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_item,
                countryUtil.getCountries()
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.countrySpinner.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean refresh) {
        // Null before onCreateView has built the binding.
        if (mBinding == null) return null;
        Account account = mBinding.getAccount();
        if (refresh) {
            // The spinner's current selection is cast to Country, and its id goes into both the
            // account and the stored preferences.
            CountryUtil.Country country = (CountryUtil.Country) mBinding.countrySpinner.getSelectedItem();
            account.setCountryId(country.getCountryId());
            getPrefs().storeCountryId(country.getCountryId());
            mBinding.setAccount(account);
        }
        return account;
    }

    @Override
    boolean isInputValid() {
        // Valid and never skippable, so setAccount's setButtonState(false, true) on
        // RegistrationActivity enables the button labelled Next.
        return true;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    int getIndicatorPage() {
        return 2;
    }

    @Override
    public void onValidInput(WelmefenEditText input) {
        // Do nothing...
    }

    @Override
    public void onInvalidInput(WelmefenEditText input) {
        // Do nothing...
    }
}
