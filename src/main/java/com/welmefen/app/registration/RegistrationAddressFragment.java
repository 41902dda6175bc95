/*
 * Collects street, house number, addition, postal code and city for the shared account, with rules
 * that depend on the stored country id. Edits run through the base class's text watcher, which
 * calls isInputValid and reports to the button callback. Those watchers are attached in onResume
 * and removed in onPause. getAccount(true) copies the trimmed fields into the account, and the
 * info line shows the first pending number or postal error.
 */
package com.welmefen.app.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentRegistrationAddressBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.util.CountryUtil;
import com.welmefen.app.validation.NumericValidator;
import com.welmefen.app.validation.PostalCodeValidator;
import com.welmefen.app.widget.WelmefenEditText;

public class RegistrationAddressFragment extends RegistrationBaseFragment {

    private FragmentRegistrationAddressBinding mBinding;

    public RegistrationAddressFragment() {
        // Required empty public constructor
    }

    public static RegistrationAddressFragment newInstance() {
        return new RegistrationAddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_address, container, false);

        // Go or Done on the city field goes through the base listener, which clicks the submit
        // button when the step passes.
        mBinding.inputCity.setOnEditorActionListener(mEditorActionListener);

        // These validators decide inputNumber/inputPostal isInputValid and error messages, which
        // isInputValid and the info line read.
        mBinding.inputNumber.addValidator(new NumericValidator());
        mBinding.inputPostal.addValidator(new PostalCodeValidator());

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume and removed on each pause, so no field ever gets the watcher twice.
        mBinding.inputAddress.addTextChangedListener(mButtonWatcher);
        mBinding.inputNumber.addTextChangedListener(mButtonWatcher);
        mBinding.inputAddition.addTextChangedListener(mButtonWatcher);
        mBinding.inputPostal.addTextChangedListener(mButtonWatcher);
        mBinding.inputCity.addTextChangedListener(mButtonWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.inputAddress.removeTextChangedListener(mButtonWatcher);
        mBinding.inputNumber.removeTextChangedListener(mButtonWatcher);
        mBinding.inputAddition.removeTextChangedListener(mButtonWatcher);
        mBinding.inputPostal.removeTextChangedListener(mButtonWatcher);
        mBinding.inputCity.removeTextChangedListener(mButtonWatcher);
    }

    @Override
    void setAccount(Account account) {
        mBinding.setAccount(account);
        mCallback.setButtonState(isSkippable(), isInputValid());
    }

    @Override
    Account getAccount(boolean refresh) {
        // Returns null before onCreateView has built the binding.
        if (mBinding == null) return null;
        Account account = mBinding.getAccount();
        if (refresh) {
            // Values are trimmed before storing, so '  Main St ' is saved as 'Main St'.
            account.setAddress(mBinding.inputAddress.getValue().trim());
            account.setAddressNumber(mBinding.inputNumber.getValue().trim());
            account.setAddressAdditional(mBinding.inputAddition.getValue().trim());
            account.setPostalCode(mBinding.inputPostal.getValue().trim());
            account.setCityName(mBinding.inputCity.getValue().trim());
            mBinding.setAccount(account);
        }
        return account;
    }

    boolean inputAddressRequired() {
        // Taken together the three checks return false only when the country is EN; NL, IT and any
        // other id require the address.
        if (getPrefs().getCountryId() == CountryUtil.XCountry.NL.getCode()) {
            return true;
        }
        if (getPrefs().getCountryId() == CountryUtil.XCountry.IT.getCode()) {
            return true;
        }
        return getPrefs().getCountryId() != CountryUtil.XCountry.EN.getCode();
    }

    /**
     * Follows the address rule, so the number is optional only for EN.
     */
    boolean inputNumberRequired() {
        return inputAddressRequired();
    }

    boolean inputPostalRequired() {
        return true;
    }

    boolean inputCityRequired() {
        return true;
    }

    @Override
    boolean isInputValid() {
        boolean isValid = true;
        if (inputAddressRequired()) {
            // Each later check runs only while every earlier one passed, so the first failure
            // decides the result.
            isValid = mBinding.inputAddress.getValue().trim().length() != 0;
        }
        if (inputNumberRequired() && isValid) {
            isValid = mBinding.inputNumber.isInputValid();
        }
        // The city check is gated on inputCityRequired, so it applies in every country that
        // requires the city.
        if (inputCityRequired() && isValid) {
            isValid = mBinding.inputCity.getValue().trim().length() != 0;
        }
        // Postal codes need at least 6 trimmed characters in NL and 5 elsewhere, e.g. '1012AB'
        // passes in NL while '1234' fails in every country.
        int minLength = getPrefs().getCountryId() == CountryUtil.XCountry.NL.getCode() ? 6 : 5;
        if (inputPostalRequired() && isValid) {
            isValid = mBinding.inputPostal.getValue().trim().length() >= minLength;
        }
        return isValid;
    }

    @Override
    boolean isSkippable() {
        return false;
    }

    @Override
    void focusOnBackNavigation() {
        // Focuses the last filled field, checking from city back to number and falling back to the
        // address field.
        Account account = mBinding.getAccount();
        if (!TextUtils.isEmpty(account.getCityName())) {
            mBinding.inputCity.requestFocus();
        } else if (!TextUtils.isEmpty(account.getPostalCode())) {
            mBinding.inputPostal.requestFocus();
        } else if (!TextUtils.isEmpty(account.getAddressAdditional())) {
            mBinding.inputAddition.requestFocus();
        } else if (!TextUtils.isEmpty(account.getAddressNumber())) {
            mBinding.inputNumber.requestFocus();
        } else {
            // Focus on address input
            mBinding.inputAddress.requestFocus();
        }
    }

    @Override
    public void onValidInput(WelmefenEditText input) {
        // The accent colour is set first and reset to the inactive colour only when neither a
        // required number nor the postal code is in error.
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        if (!mBinding.inputNumber.isInputValid() && inputNumberRequired()) {
            mBinding.info.setText(mBinding.inputNumber.getErrorMessage());
        } else if (!mBinding.inputPostal.isInputValid() && inputPostalRequired()) {
            mBinding.info.setText(mBinding.inputPostal.getErrorMessage());
        } else {
            mBinding.info.setText(R.string.registration_h_address);
            mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimaryBlackInactive));
        }
    }

    @Override
    public void onInvalidInput(WelmefenEditText input) {
        mBinding.info.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // Shows the number's error when it applies, otherwise the postal field's message.
        if (!mBinding.inputNumber.isInputValid() && inputNumberRequired()) {
            mBinding.info.setText(mBinding.inputNumber.getErrorMessage());
        } else {
            mBinding.info.setText(mBinding.inputPostal.getErrorMessage());
        }
    }

    @Override
    int getIndicatorPage() {
        return 2;
    }
}
