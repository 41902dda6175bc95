/*
 * About settings screen. It binds the app version from BuildConfig and sets this fragment as the
 * handler, whose click methods push the terms web view or the contact fragment. The title is set
 * once the activity is created, and allowBottomBar returns true.
 */
package com.welmefen.app.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.BuildConfig;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentSettingsAboutBinding;

/**
 * About screen: app version, and the ways to the terms and the contact page.
 */
public class SettingsAboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsAboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_about, container, false);
        binding.setHandler(this);
        // VERSION_NAME is the version name of this build, shown as it is.
        binding.setAppVersion(BuildConfig.VERSION_NAME);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_about_title);
    }

    public void onTermsClicked() {
        // Both links add their fragment through BaseFragment.addFragment with true as the second
        // argument.
        addFragment(WebviewFragment.newInstance(), true);
    }

    public void onContactClicked() {
        addFragment(ContactFragment.newInstance(), true);
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }
}
