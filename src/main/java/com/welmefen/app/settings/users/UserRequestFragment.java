/*
 * Request answer screen. The Notification in its arguments supplies the requester name, and its
 * heater id is used to load the heater from the local database; both are bound, with this fragment
 * as the handler. Accept and decline both call sendRequestResponse, which sends an
 * InvitationResponse with the flag and the heater request id to the API. On success the local
 * request is deleted and the screen goes back; on failure an error dialog is shown.
 */
package com.welmefen.app.settings.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentUserRequestBinding;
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
 * Shows one user's request for access to a heater and sends the owner's accept or decline answer.
 */
public class UserRequestFragment extends BaseFragment {

    private Notification mRequest;

    public static UserRequestFragment newInstance(Notification request) {
        Bundle bundle = new Bundle();
        // The key "request" must match the one read in onCreateView.
        bundle.putParcelable("request", request);

        UserRequestFragment fragment = new UserRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequest = getArguments().getParcelable("request");
        FragmentUserRequestBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_request, container, false);
        binding.setHandler(this);
        binding.setUserName(mRequest.getRequesterAccountName());
        // querySingle returns null when no heater with that id is stored, and the binding receives
        // that value as it is.
        binding.setHeater(SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(mRequest.getHeaterId())).querySingle());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_users_request_title);
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }

    public void onRequestAccepted() {
        sendRequestResponse(true);
    }

    public void onRequestDeclined() {
        sendRequestResponse(false);
    }

    /**
     * On success the local request is deleted and the screen goes back; on failure an error
     * specific to accept or decline is shown.
     */
    private void sendRequestResponse(final boolean accept) {
        InvitationResponse invitationResponse = new InvitationResponse();
        invitationResponse.setAccepted(accept);
        // The body carries only the accept flag and the heater request id from the notification.
        invitationResponse.setHeaterRequestId(mRequest.getHeaterRequestId());

        // The loader is shown before the call, and both callback paths hide it.
        Loader.show();
        getApi().putUpdateHeaterRequest(invitationResponse).enqueue(new WelmefenCallback<Void>() {
            @Override
            public void onWelmefenResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    // A non-successful HTTP response takes the failure path, so the user sees the
                    // same error dialog as for a network failure.
                    onWelmefenFailure(call, null);
                    return;
                }
                Loader.hide();
                mRequest.delete();
                // Runs after the local notification is deleted and before the screen goes back.
                updateMenuIndicators();
                getActivity().onBackPressed();
            }

            @Override
            public void onWelmefenFailure(Call<Void> call, Throwable t) {
                Loader.hide();
                // The error text matches the answer that failed: accept or decline.
                DialogHelper.showErrorDialog(getContext(), accept ? R.string.error_accept_request : R.string.error_decline_request);
            }
        });
    }
}
