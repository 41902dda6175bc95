/*
 * Login picker screen. The layout calls the public click methods, which add the login fragment,
 * switch to registration or open a server picker. Both pickers share chooseServer, which lists
 * server names plus a final custom URL entry. A picked server, or a non-empty custom URL, ends in
 * setServer, where the appApi flag decides whether FlutterEnvironmentManager or the cloud API
 * settings receive it.
 */
package com.welmefen.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.C;
import com.welmefen.app.R;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.api.Api;
import com.welmefen.app.databinding.FragmentLoginPickerBinding;
import com.welmefen.app.flutter.FlutterEnvironmentManager;
import com.welmefen.app.registration.RegistrationActivity;

import java.util.Arrays;

/**
 * First screen of LoginActivity: leads to the login of an existing account or to registration,
 * and holds the choice of the cloud API and app API servers.
 */
public class LoginPickerFragment extends BaseFragment {

    private FragmentLoginPickerBinding mBinding;

    public static LoginPickerFragment newInstance() {
        return new LoginPickerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_picker, container, false);
        // The layout calls the public click methods on this fragment.
        mBinding.setHandler(this);
        return mBinding.getRoot();
    }

    public void onExistingAccountClicked() {
        addFragment(LoginFragment.newInstance(), true);
    }

    public void onCreateAccountClicked() {
        // RegistrationActivity opens LoginActivity again when left from its first step.
        switchActivity(new Intent(getActivity(), RegistrationActivity.class));
    }

    public void onChooseServerClicked() {
        // names and hosts are filled index for index from C.servers, so dialog position i picks
        // hosts[i].
        String[] names = new String[C.servers.length];
        String[] hosts = new String[C.servers.length];
        for (int i = 0; i < C.servers.length; i++) {
            names[i] = C.servers[i].getName();
            hosts[i] = C.servers[i].getHost();
        }
        // false sends the chosen URL to the cloud API settings.
        chooseServer(names, hosts, false);
    }

    public void onChooseServer2_0Clicked() {
        FlutterEnvironmentManager manager = FlutterEnvironmentManager.getInstance();
        // true sends the choice to FlutterEnvironmentManager. The dialog position is used as an
        // index into hosts, so the two arrays must line up by index.
        chooseServer(manager.getEnvironmentNames(), manager.getEnvironmentHosts(), true);
    }

    /**
     * Lists the servers by name, with a last entry that asks for a custom URL.
     */
    private void chooseServer(String[] names, final String[] hosts, final boolean appApi) {
        // The copy is one element longer. For example, three names give four items, with the
        // custom URL entry at index 3.
        String[] items = Arrays.copyOf(names, names.length + 1);
        items[names.length] = getString(R.string.choose_server_custom_url);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_server_title)
                .setItems(items, (dialog, which) -> {
                    // Positions below hosts.length pick a listed server, and the appended entry
                    // asks for a URL. With three hosts, which 0 to 2 set a server and 3 opens the
                    // URL dialog.
                    if (which < hosts.length) {
                        setServer(hosts[which], appApi);
                    } else {
                        askCustomUrl(appApi);
                    }
                })
                .show();
    }

    private void askCustomUrl(final boolean appApi) {
        final EditText urlField = new EditText(requireContext());
        // The custom URL field gets a different id for the app API and for the cloud API.
        urlField.setId(appApi ? R.id.url_field2_0 : R.id.url_field);
        urlField.setHint(R.string.choose_server_custom_url_hint);
        urlField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_server_custom_url)
                .setView(urlField)
                .setPositiveButton(R.string.choose_server_button, (dialog, which) -> {
                    // The text is trimmed, and a blank entry closes the dialog without changing
                    // any server.
                    String url = urlField.getText().toString().trim();
                    if (!url.isEmpty()) {
                        setServer(url, appApi);
                    }
                })
                .show();
    }

    /**
     * The app API URL is kept by FlutterEnvironmentManager; the cloud API URL is stored for the
     * next start and a new API client is built for it.
     */
    private void setServer(String url, boolean appApi) {
        if (appApi) {
            FlutterEnvironmentManager.getInstance().setAppApiUrl(url);
        } else {
            // The URL is stored for the next start, and baseUrl changes it for the running app.
            getPrefs().storeLastUsedServer(url);
            WelmefenApp.baseUrl = url;
            // Any URL that does not exactly equal the production host string counts as a custom
            // server.
            WelmefenApp.customServer = !url.equals(C.productionServer.getHost());
            Api.clearInstance();
        }
    }
}
