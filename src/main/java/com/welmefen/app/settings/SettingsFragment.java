/*
 * Builds the top-level settings menu from local database state and opens the chosen sub-screen.
 * onCreateView loads the account whose id is stored in prefs and builds an ordered list of
 * SettingCategory rows: profile and installer first, then rows that depend on heaters, then About.
 * It hands that list to SettingsAdapter with this fragment as the listener. A tap reaches
 * onSettingsItemClicked, which creates the row's fragment class by reflection and pushes it with
 * addFragment. The row set is fixed when the view is created, so database changes show only after
 * the view is built again.
 */
package com.welmefen.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentSettingsBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.settings.about.SettingsAboutFragment;
import com.welmefen.app.settings.devices.SettingsHeaterListFragment;
import com.welmefen.app.settings.installer.InstallerSettingsFragment;
import com.welmefen.app.settings.profile.SettingsProfileFragment;
import com.welmefen.app.settings.thermostat.SettingsThermostatFragment;
import com.welmefen.app.settings.users.SettingsUsersFragment;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment implements SettingsAdapter.SettingsItemClickListener {

    private FragmentSettingsBinding mBinding;
    /**
     * Copied from the static BaseFragment value when this fragment object is constructed, so this
     * instance does not see a later change to the static. A non-zero value selects the shorter
     * heater menu below.
     */
    private int marketeersId = com.welmefen.app.BaseFragment.marketeersId;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        RecyclerView recyclerView = mBinding.recycler;
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // querySingle yields null when no account row matches the stored id.
        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(getPrefs().getAccountId())).querySingle();
        // With no account, the root is returned with no adapter and no divider set, so the list
        // shows nothing.
        if (account == null) return mBinding.getRoot();
        ArrayList<SettingCategory> items = new ArrayList<>();

        int avatarIcon;
        String title;
        String subtitle;

        // General settings
        title = getString(R.string.settings_profile_title, account.getFirstName());
        // The profile title above is filled with the account's first name through a placeholder in
        // the string resource.
        subtitle = getString(R.string.settings_profile_subtitle);
        items.add(new SettingCategory(R.drawable.settings_profile, title, subtitle, SettingsProfileFragment.class));


        //Commissioning Heater
        title = getString(R.string.settings_notifications_title);
        subtitle = getString(com.welmefen.app.R.string.settings_notifications_text);
        items.add(new SettingCategory(R.drawable.ic_installer, title, subtitle, InstallerSettingsFragment.class));


        //is there a heater registered?
        if (SQLite.select().from(Heater.class).queryList().size() > 0) {
            // Only the branch for a marketeersId of zero reads this list, where it chooses the
            // users icon.
            List<Notification> notificationList = SQLite.select().from(Notification.class).where(Notification_Table.mHeaterRequestId.isNotNull()).queryList();

            // A non-zero marketeersId adds devices and thermostat rows; zero also adds a users row
            // before them. Example with one heater stored: marketeersId 0 gives six rows and
            // marketeersId 5 gives five. With no heater stored, there are three.
            if (marketeersId != 0) {

                //Devices
                title = getString(R.string.settings_devices_title);
                subtitle = getString(R.string.settings_devices_subtitle);
                items.add(new SettingCategory(R.drawable.settings_gateway, title, subtitle, SettingsHeaterListFragment.class));

                // thermostat
                title = getString(R.string.settings_thermostat_title);
                subtitle = getString(R.string.settings_thermostat_subtitle);
                items.add(new SettingCategory(R.drawable.settings_thermostat, title, subtitle, SettingsThermostatFragment.class));

            } else {
                //Users Heater
                avatarIcon = (notificationList.size() > 0) ? R.drawable.settings_users_request : R.drawable.settings_users;
                title = getString(R.string.settings_users_title);
                subtitle = getString(R.string.settings_users_subtitle);
                items.add(new SettingCategory(avatarIcon, title, subtitle, SettingsUsersFragment.class));

                //Devices
                title = getString(R.string.settings_devices_title);
                subtitle = getString(R.string.settings_devices_subtitle);
                items.add(new SettingCategory(R.drawable.settings_gateway, title, subtitle, SettingsHeaterListFragment.class));

                // thermostat
                title = getString(R.string.settings_thermostat_title);
                subtitle = getString(R.string.settings_thermostat_subtitle);
                items.add(new SettingCategory(R.drawable.settings_thermostat, title, subtitle, SettingsThermostatFragment.class));
            }

        }

        //About
        title = getString(R.string.settings_about_title);
        // The About row passes null as its subtitle and leaves its display to the row layout's
        // binding.
        items.add(new SettingCategory(R.drawable.settings_about, title, null, SettingsAboutFragment.class));

        // Passing this fragment as the listener routes taps back to onSettingsItemClicked.
        mBinding.recycler.setAdapter(new SettingsAdapter(items, this));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with list_divider. The decoration is added once to
        // the RecyclerView of each newly inflated binding.
        itemDecorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mBinding.recycler.addItemDecoration(itemDecorator);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.menu_item_settings);
    }

    @Override
    public void setThemeColors(int bgColor, int foregroundColor, float textOpacity) {
        // Colours can arrive before the view exists, and the null check skips them then. Only the
        // background colour is applied to the root.
        if (mBinding != null) {
            mBinding.getRoot().setBackgroundColor(bgColor);
        }
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }


    @Override
    public void onSettingsItemClicked(SettingCategory item) {
        try {
            // Class.newInstance needs an accessible no-argument constructor on the target class.
            // If it fails, either caught exception is printed and no screen opens.
            BaseFragment fragment = item.getFragmentClass().newInstance();
            addFragment(fragment, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

}
