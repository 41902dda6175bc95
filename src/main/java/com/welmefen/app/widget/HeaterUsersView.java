/*
 * Lists one heater's pending access requests and linked accounts in a RecyclerView, along with
 * their total count. Each load first draws the list from the local database. It then asks the API
 * for the heater's connected accounts, replaces that heater's cached rows with the response and
 * draws again. On failure it redraws from the cache. The heater goes into the binding and the
 * click listener into a field, and every later load reads both from there.
 */
package com.welmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.HeaterUsersViewBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.LinkedAccount_Table;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.settings.users.HeaterRequestAdapter;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HeaterUsersView extends LinearLayout {
    private HeaterUsersViewBinding mBinding;
    private AppApi mApi;
    private HeaterRequestAdapter.RequestClickListener mListener;

    public HeaterUsersView(Context context, AttributeSet attrs,
                           Heater heater,
                           HeaterRequestAdapter.RequestClickListener listener) {
        super(context, attrs);

        mApi = Api.getInstance(context);
        mListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.heater_users_view,this, true);
        mBinding.setHeater(heater);
        // The current user counts as owner only when the stored account id equals the id that
        // created the heater.
        mBinding.setIsOwner(Preferences.getInstance(context).getAccountId() == heater.getCreatedBy());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.addItemDecoration(itemDecoration);

        // Runs last so that the heater is already in the binding, because loadUsers reads its id
        // from there.
        loadUsers();
    }

    public HeaterUsersView(Context context) {
        this(context, null, null, null);
    }

    public HeaterUsersView(Context context, AttributeSet attrs) {
        this(context, null, null, null);
    }

    /**
     * defStyle is not passed on; this goes through the two-argument constructor.
     */
    public HeaterUsersView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void refresh(){
        loadUsers();
    }

    private void loadUsers(){
        mApi.getConnectedAccounts(mBinding.getHeater().getId()).enqueue(new WelmefenCallback<List<LinkedAccount>>() {
            @Override
            public void onWelmefenResponse(Call<List<LinkedAccount>> call, Response<List<LinkedAccount>> response) {
                if(response.isSuccessful()) {
                    // Deleting this heater's rows before saving the response removes accounts that
                    // are no longer on the server, while other heaters' rows stay.
                    SQLite.delete().from(LinkedAccount.class).where(LinkedAccount_Table.mHeaterId.eq(mBinding.getHeater().getId())).execute();
                    for(LinkedAccount user : response.body()){
                        user.save();
                    }
                    setUsers();
                } else {
                    // An unsuccessful HTTP status is handled like a network failure, so the list
                    // is redrawn from whatever is cached.
                    this.onWelmefenFailure(call, null);
                }
            }

            @Override
            public void onWelmefenFailure(Call<List<LinkedAccount>> call, Throwable t) {
                setUsers();
            }
        });
        // Draws the cached data right away, before the request returns, so setUsers runs twice per
        // load.
        setUsers();
    }

    private void setUsers(){
        // Requests are notifications for this heater whose requester account name is set, and
        // installers are left out of users. With 2 requests and 3 users the count is 5.
        List<Notification> requests = SQLite.select()
                .from(Notification.class)
                .where(Notification_Table.mRequesterAccountName.isNotNull())
                .and(Notification_Table.mHeaterId.eq(mBinding.getHeater().getId()))
                .queryList();
        List<LinkedAccount> users = SQLite.select()
                .from(LinkedAccount.class)
                .where(LinkedAccount_Table.mHeaterId.eq(mBinding.getHeater().getId()))
                .and(LinkedAccount_Table.mInstaller.eq(false))
                .queryList();
       mBinding.recycler.setAdapter(
               new HeaterRequestAdapter(
                       requests,
                       users,
                       mListener));
       mBinding.setNumUsers(requests.size() + users.size());
    }
}
