/*
 * Shows the support overview: the stored heaters that have an installer linked, the pending
 * installer requests, and a link to a country-specific support website. The installer list is
 * built once from the local heater table. Requests are drawn from the local notification table and
 * drawn again after the server list replaces it. Tapping an installer opens SupportFragment for
 * that heater, and tapping a request opens InstallerRequestFragment.
 */
package com.welmefen.app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentSupportListBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.CountryUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SupportListFragment extends BaseFragment {
    private FragmentSupportListBinding mBinding;

    public static SupportListFragment newInstance() {
        return new SupportListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_list, container, false);
        // The layout's handler is this fragment itself, which is how it reaches
        // onOpenWebsiteClicked.
        mBinding.setHandler(this);

        // The same divider instance is added to both recyclers.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mBinding.installerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.installerRecycler.addItemDecoration(dividerItemDecoration);
        mBinding.requestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.requestRecycler.addItemDecoration(dividerItemDecoration);

        loadNotifications();
        loadInstallers();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.menu_item_service);
    }

    /**
     * Public so the layout binding can call it; it uses the same country-to-site mapping as
     * SupportFragment.
     */
    public void onOpenWebsiteClicked() {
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

                // The table is emptied and then refilled only with notifications for non-zero
                // heater ids that match a stored heater; on failure the table is left empty.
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
                SQLite.delete().from(Notification.class).execute();
                setNotifications();
            }
        });
        // Renders the stored rows right away, before the asynchronous refresh completes.
        setNotifications();
    }

    private void loadInstallers() {
        // A heater whose account id is zero counts as having no installer and is dropped. For
        // example, stored account ids 0, 12 and 0 give a count of 1.
        List<Heater> installerList = SQLite.select().from(Heater.class).queryList();
        for (Iterator<Heater> iterator = installerList.iterator(); iterator.hasNext(); ) {
            Heater heater = iterator.next();
            if (heater.getAccountId() == 0) {
                iterator.remove();
            }
        }

        mBinding.setNumInstallers(installerList.size());
        mBinding.installerRecycler.setAdapter(new InstallerAdapter(installerList, new InstallerAdapter.InstallerClickListener() {
            @Override
            public void onInstallerClicked(Heater heater) {
                // Passing the heater makes SupportFragment show that heater's installer and use
                // the heater's name as its title.
                addFragment(SupportFragment.newInstance(heater), true);
            }
        }));
    }

    private void setNotifications() {
        List<Notification> requestList = SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.mInstallerAccountName.isNotNull())
                .queryList();

        // drop notifications that have a requester account or no heater
        for (Iterator<Notification> iterator = requestList.iterator(); iterator.hasNext(); ) {
            Notification notification = iterator.next();
            // Unlike SupportFragment, this also drops rows with heater id zero, so any such rows
            // already stored never appear here.
            if (notification.getRequesterAccountName() != null || notification.getHeaterId() == 0) {
                iterator.remove();
            }
        }
        // The count is bound separately from the adapter so the layout can react to zero requests.
        mBinding.setNumRequests(requestList.size());
        mBinding.requestRecycler.setAdapter(new RequestAdapter(requestList, new RequestClickListener() {
            @Override
            public void onRequestClicked(Notification notification) {
                addFragment(InstallerRequestFragment.newInstance(notification), true);
            }
        }));
        updateMenuIndicators();
    }
}
