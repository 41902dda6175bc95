/*
 * Hosts the login flow's fragments under one toolbar, starting with LoginPickerFragment. The
 * toolbar shows a back arrow only while the back stack holds entries. Back presses, from the arrow
 * or the device, are ignored while the loader is showing. The activity registers itself as the
 * Loader's callback and keeps the loading state in the binding.
 */
package com.welmefen.app.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welmefen.app.BaseActivity;
import com.welmefen.app.R;
import com.welmefen.app.databinding.ActivityLoginBinding;
import com.welmefen.app.ui.Loader;

public class LoginActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener, Loader.LoaderCallback {

    private ActivityLoginBinding mBinding;
    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // Starts without an icon to match the empty back stack; onBackStackChanged adds one once a
        // fragment is pushed.
        mBinding.toolbar.setNavigationIcon(null);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.serverName.setVisibility(View.GONE);

        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(this);
        // On recreation the fragment manager restores the existing fragments, so the picker is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            mFragmentManager.beginTransaction().add(R.id.fragment_container, LoginPickerFragment.newInstance()).commitAllowingStateLoss();
        }

        Loader.setLoaderCallback(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        mBinding.toolbar.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mBinding.toolbar.setTitle(resId);
    }

    @Override
    public void onBackPressed() {
        if (!Loader.isShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
        // Back at the root fragment: no arrow, no click handler and an empty title.
        if (mFragmentManager.getBackStackEntryCount() == 0) {
            mBinding.toolbar.setNavigationIcon(null);
            mBinding.toolbar.setNavigationOnClickListener(null);
            setTitle("");
        } else {
            mBinding.toolbar.setNavigationIcon(R.drawable.back_arrow);
            mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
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
        // Reports the flag last set by showLoader or hideLoader.
        return mBinding.getIsLoading();
    }
}
