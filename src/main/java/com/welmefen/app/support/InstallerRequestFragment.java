package com.welmefen.app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentInstallerRequestBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.InvitationResponse;
import com.welmefen.app.model.Notification;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DialogHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows one installer request and sends the user's accept or decline answer.
 */
public class InstallerRequestFragment extends BaseFragment {

    private Notification mInstallerRequest;
    private FragmentInstallerRequestBinding mBinding;

    /**
     * The notification travels as a parcelable argument, so it survives fragment re-creation.
     */
    public static InstallerRequestFragment newInstance(Notification request) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);

        InstallerRequestFragment fragment = new InstallerRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInstallerRequest = getArguments().getParcelable("request");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_installer_request, container, false);
        mBinding.setHandler(this);

        // Expects names like "Name (Company)". The name is the text before the space that precedes
        // the last "(". Example: "Jan Smit (Acme BV)" gives "Jan Smit". With no "(" present, the
        // end index becomes -2 and substring throws.
        String installerName = mInstallerRequest.getInstallerAccountName().substring(0, mInstallerRequest.getInstallerAccountName().lastIndexOf("(") - 1);
        // The company is the text between the last "(" and the final character, which is taken to
        // be ")". For the example above this gives "Acme BV".
        String companyName = mInstallerRequest.getInstallerAccountName().substring(mInstallerRequest.getInstallerAccountName().lastIndexOf("(") + 1, mInstallerRequest.getInstallerAccountName().length() - 1);

        // The request's heater must already exist locally, or the heater name below throws on
        // null.
        Heater heater = SQLite.select()
                .from(Heater.class)
                .where(Heater_Table.mId.eq(mInstallerRequest.getHeaterId()))
                .querySingle();

        mBinding.setInstallerName(installerName);
        mBinding.setCompanyName(companyName);
        mBinding.setHeaterName(heater.getNameWithFallback(getContext()));

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.support_request_title);
    }

    public void onRequestAccepted() {
        sendInvitationResponse(true);
    }

    public void onRequestDeclined() {
        sendInvitationResponse(false);
    }

    /**
     * On success, removes the local request and refreshes the invitation's heater before going
     * back. On failure, shows an error specific to accept or decline and stays on this screen.
     */
    private void sendInvitationResponse(final boolean accept) {
        InvitationResponse invitationResponse = new InvitationResponse();
        invitationResponse.setAccepted(accept);
        invitationResponse.setInstallerRequestId(mInstallerRequest.getInstallerRequestId());

        Loader.show();
        getApi().postAcceptInvitation(invitationResponse).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply takes the failure path, so the loader is hidden and an error
                    // is shown.
                    onWelmefenFailure(call, null);
                    return;
                }

                // Request successful, so delete this request
                mInstallerRequest.delete();

                // Now update the heater
                Heater heater = SQLite.select()
                        .from(Heater.class)
                        .where(Heater_Table.mId.eq(mInstallerRequest.getHeaterId()))
                        .querySingle();

                // The loader stays visible until this second call ends, and the screen goes back
                // whether or not the refresh succeeded.
                getApi().getHeater(heater.getId()).enqueue(new WelmefenCallback<Heater>() {
                    @Override
                    public void onWelmefenResponse(Call<Heater> call, Response<Heater> response) {
                        Loader.hide();
                        if (response.isSuccessful()) {
                            response.body().save();
                        }
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onWelmefenFailure(Call<Heater> call, Throwable t) {
                        Loader.hide();
                        getActivity().onBackPressed();
                    }
                });
            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                Loader.hide();

                int message = accept ? R.string.error_accept_request : R.string.error_decline_request;
                DialogHelper.showErrorDialog(getContext(), message);
            }
        });
    }
}
