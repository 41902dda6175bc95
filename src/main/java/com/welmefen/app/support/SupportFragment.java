/*
 * Shows the support screen for one heater: its installer's contact details, pending installer
 * requests, a link to a country-specific support website, and an action to remove the installer.
 * The heater comes either from the fragment arguments or from the stored current-heater id.
 * Notifications are drawn at once from the local table, then drawn again after the server list
 * replaces that table. The delete menu item and the invite flag are recomputed each time the
 * notification list is redrawn. Removing the installer is confirmed in a dialog, sent to the
 * server, and then mirrored on the locally stored heater.
 */
package com.welmefen.app.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSupportBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterIdBody;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.CountryUtil;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click handler for both the root layout and the nested installer-details layout.
 */
public class SupportFragment extends BaseFragment implements SupportClickHandler {
    /**
     * Set in onCreateView, so methods that touch the views rely on the view having been created
     * first.
     */
    private FragmentSupportBinding mBinding;
    private Heater mHeater;
    /**
     * True whenever the number of stored heaters is anything other than exactly one, so zero
     * heaters also counts; when true, the new-invite flag is never raised.
     */
    private boolean mHasMultipleHeaters;

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    /**
     * The heater is passed under the key "heater", which onCreateView reads back; a fragment built
     * this way also takes its title from the heater's name instead of the generic service title.
     */
    public static SupportFragment newInstance(Heater heater) {
        Bundle args = new Bundle();
        args.putParcelable("heater", heater);
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs and can add the delete action.
        setHasOptionsMenu(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        // The nested installerDetails binding has its own handler variable, so it must be set
        // separately or its click bindings would not reach this fragment.
        mBinding.setHandler(this);
        mBinding.installerDetails.setHandler(this);

        // Without arguments the heater is looked up by the id stored in preferences; querySingle
        // returns null when no row has that id.
        if (getArguments() == null) {
            mHeater = SQLite.select()
                    .from(Heater.class)
                    .where(Heater_Table.mId.eq(getPrefs().getCurrentHeaterId()))
                    .querySingle();
        } else {
            mHeater = getArguments().getParcelable("heater");
        }
        mHasMultipleHeaters = SQLite.select().from(Heater.class).queryList().size() != 1;

        // Both calls read mHeater, so it must be assigned above before they run.
        loadInstaller();
        loadNotifications();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mBinding.inviteList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.inviteList.addItemDecoration(dividerItemDecoration);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the same test as onCreateView: the no-argument factory gets the generic service
        // title, and the heater factory gets the heater's name.
        setTitle(getArguments() == null ? getString(R.string.menu_item_service) : mHeater.getNameWithFallback(getContext()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The delete item appears only when an installer is bound and the heater was created by
        // the logged-in account; invalidateOptionsMenu calls elsewhere re-run this check.
        if (mBinding.getInstaller() != null && mHeater.getCreatedBy() == getPrefs().getAccountId()) {
            inflater.inflate(R.menu.menu_delete, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            onDeleteInstallerClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setThemeColors(int cinPromBg, int cinPromText, float ratio) {
        // The null check covers calls made before onCreateView has built the binding; only the
        // background colour is used.
        if (mBinding != null) mBinding.getRoot().setBackgroundColor(cinPromBg);
    }

    @Override
    public void onOpenWebsiteClicked() {
        // The EN, IT and ES country codes each open their own site; any other country, or no
        // stored account, opens the default question page.
        Account account = AuthUtil.getAccount(getContext());

        if (account != null) {
            if (account.getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                addFragment(WebFragment.newInstance("http://www.heating-uk.example/", R.string.support_web_title), true);
            } else if (account.getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                addFragment(WebFragment.newInstance("http://www.heating-it.example/", R.string.support_web_title), true);
            } else if (account.getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                addFragment(WebFragment.newInstance("http://www.heating-es.example/", R.string.support_web_title), true);
            } else {
                addFragment(WebFragment.newInstance("https://www.heating-nl.example/consumer/service/app-question/",
                        R.string.support_web_title), true);
            }
        } else {
            addFragment(WebFragment.newInstance("https://www.heating-nl.example/consumer/service/app-question/",
                    R.string.support_web_title), true);
        }
    }

    @Override
    public void onCallClicked() {
        String phoneNumber = mBinding.getInstaller().getPhoneNumber();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Without this check, startActivity would throw when no installed app handles the intent;
        // in that case the tap does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onMailClicked() {
        String[] recipients = {mBinding.getInstaller().getEmail()};

        // A mailto URI with ACTION_SENDTO limits the chooser to mail apps; the same address is
        // also passed in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipients[0], null));
        intent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.settings_about_contact_subject));
        intent.putExtra(Intent.EXTRA_TEXT, constructDeviceInfoText());
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * The body starts with three blank lines to leave room for the user's message, followed by one
     * line each for app version, platform, manufacturer plus model, and OS release.
     */
    private String constructDeviceInfoText() {
        String mailText = "\n\n\n";
        mailText += getString(R.string.settings_about_contact_appversion, "2.8.1") + "\n";
        mailText += getString(R.string.settings_about_contact_platform, "Android") + "\n";
        mailText += getString(R.string.settings_about_contact_device, Build.MANUFACTURER + " " + Build.MODEL) + "\n";
        mailText += getString(R.string.settings_about_contact_os, Build.VERSION.RELEASE) + "\n";

        return mailText;
    }

    private void loadInstaller() {
        // A null installer here means the heater has none, which also keeps the delete menu item
        // hidden.
        mBinding.setInstaller(mHeater.getInstaller());
        mBinding.installerDetails.setAccount(mHeater.getInstaller());
    }

    private void loadNotifications() {
        getApi().getAllNotifications().enqueue(new WelmefenCallback<List<Notification>>() {
            @Override
            public void onWelmefenResponse(
                    Call<List<Notification>> call, Response<List<Notification>> response) {
                // An unsuccessful HTTP status is handled exactly like a network failure.
                if (!response.isSuccessful()) {
                    onWelmefenFailure(call, null);
                    return;
                }

                // The table is emptied first and then refilled only with notifications whose
                // heater id is non-zero and matches a stored heater. For example, with ids 0, 5
                // and 9 where only heater 5 is stored, only the notification for heater 5 is
                // saved.
                SQLite.delete().from(Notification.class).execute();
                for (Notification notification : response.body()) {
                    if (notification.getHeaterId() != 0) {
                        Heater heater = SQLite.select()
                                .from(Heater.class)
                                .where(Heater_Table.mId.eq(notification.getHeaterId()))
                                .querySingle();
                        if (heater != null) {
                            notification.save();
                        }
                    }
                }
                setNotifications();
            }

            @Override
            public void onWelmefenFailure(Call<List<Notification>> call, Throwable t) {
                // On failure the local notifications are wiped rather than kept, so the request
                // list shows empty.
                SQLite.delete().from(Notification.class).execute();
                setNotifications();
            }
        });
        // Renders whatever rows are already stored, before the asynchronous response arrives.
        setNotifications();
    }

    private void setNotifications() {
        // A request is a notification with an installer account name and no requester account
        // name; the query and the loop together keep only those.
        List<Notification> requestList = SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.mInstallerAccountName.isNotNull())
                .queryList();

        // drop notifications that have a requester account
        for (Iterator<Notification> iterator = requestList.iterator(); iterator.hasNext(); ) {
            Notification notification = iterator.next();
            if (notification.getRequesterAccountName() != null) {
                iterator.remove();
            }
        }

        // The invite flag is raised only for a single-heater setup with at least one request.
        mBinding.setHasNewInvite(!mHasMultipleHeaters && requestList.size() > 0);
        mBinding.inviteList.setAdapter(new RequestAdapter(requestList, new RequestClickListener() {
            @Override
            public void onRequestClicked(Notification notification) {
                addFragment(InstallerRequestFragment.newInstance(notification), true);
            }
        }));

        // The callback can arrive after the fragment has detached, when getActivity returns null.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        updateMenuIndicators();
    }

    /**
     * Acts on the heater this screen shows.
     */
    public void onDeleteInstallerClicked() {
        // Captured in a final local so the nested anonymous listeners use the heater as it was
        // when the dialog opened.
        final Heater heater = mHeater;

        // The dialog is not cancelable, so it closes only through a button; the cancel button has
        // no listener and just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.support_installer_remove_title)
                .setMessage(R.string.support_installer_remove_text)
                .setPositiveButton(R.string.support_installer_remove_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loader is hidden on both the success path and the failure path.
                        Loader.show();
                        getApi().postRemoveInstaller(new HeaterIdBody(heater)).enqueue(new WelmefenCallback<Void>() {
                            @Override
                            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                                if (!response.isSuccessful()) {
                                    onWelmefenFailure(call, null);
                                    return;
                                }

                                Loader.hide();
                                // Clearing the installer, setting the account id to zero and
                                // nulling the account name, then saving, means
                                // SupportListFragment's installer list, which drops heaters with
                                // account id zero, no longer shows this heater.
                                heater.setInstaller(null);
                                heater.setAccountId(0);
                                heater.setAccountName(null);
                                heater.save();

                                // With the installer binding nulled, the options-menu check fails,
                                // so the invalidate below removes the delete item.
                                mBinding.setInstaller(null);
                                mBinding.installerDetails.setAccount(null);
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().invalidateOptionsMenu();

                                // With more than one stored heater the screen goes back; with a
                                // single heater it stays open, now without installer details.
                                if (SQLite.select().from(Heater.class).queryList().size() > 1) {
                                    getActivity().onBackPressed();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                                Loader.hide();
                                DialogHelper.showErrorDialog(getContext(), R.string.error_remove_installer);
                            }
                        });
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);

        builder.create().show();
    }
}
