/*
 * Users settings screen. On view creation it loads every heater from the local database and adds a
 * HeaterUsersView for each to the container, passing itself as the click listener. A request click
 * pushes UserRequestFragment and a user click pushes UserDetailFragment, each given the clicked
 * item.
 */
package com.welmefen.app.settings.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentSettingsUsersBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.Notification;
import com.welmefen.app.widget.HeaterUsersView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Lists the users and access requests of every local heater. A request opens its answer screen,
 * a user its detail screen.
 */
public class SettingsUsersFragment extends BaseFragment implements HeaterRequestAdapter.RequestClickListener {

    private FragmentSettingsUsersBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_users, container, false);
        // The query runs synchronously in onCreateView. With no stored heaters, the container
        // stays empty.
        for (Heater heater : SQLite.select().from(Heater.class).queryList()) {
            // null is passed as the AttributeSet, along with the heater and this fragment as the
            // click listener.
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
        // true is passed as addFragment's second argument, the same as for the user detail screen.
        addFragment(UserRequestFragment.newInstance(request), true);
    }

    @Override
    public void onUserClicked(LinkedAccount user) {
        addFragment(UserDetailFragment.newInstance(user), true);
    }
}
