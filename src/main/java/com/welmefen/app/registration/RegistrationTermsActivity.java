/*
 * Hosts the terms step as a separate screen: it places a RegistrationTermsFragment built with no
 * account and the reconfirmGa flag from the launching intent. The Loader reports through this
 * activity, which shows or hides a loading state on the data binding. Back presses are swallowed
 * here.
 */
package com.welmefen.app.registration;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.welmefen.app.BaseActivity;
import com.welmefen.app.R;
import com.welmefen.app.databinding.ActivityRegistrationTermsBinding;
import com.welmefen.app.ui.Loader;

public class RegistrationTermsActivity extends BaseActivity implements Loader.LoaderCallback {

    private ActivityRegistrationTermsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader methods below read mBinding, so they work once setContentView on the next
        // line has run.
        Loader.setLoaderCallback(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_terms);
        setSupportActionBar(mBinding.toolbar);

        // Defaults to false when the intent has no reconfirmGa extra.
        boolean reconfirmGa = getIntent().getBooleanExtra("reconfirmGa", false);
        RegistrationTermsFragment fragment = RegistrationTermsFragment.newInstance(null, reconfirmGa);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // onCreate runs again when the activity is recreated, and replace then swaps any restored
        // fragment for a fresh one.
        transaction.replace(mBinding.fragment.getId(), fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void showLoader() {
        mBinding.setIsLoading(true);
    }

    @Override
    public void hideLoader() {
        mBinding.setIsLoading(false);
    }

    @Override
    public boolean isLoaderShowing() {
        // Reports the binding's flag, so it reflects only showLoader and hideLoader calls on this
        // activity.
        return mBinding.getIsLoading();
    }

}
