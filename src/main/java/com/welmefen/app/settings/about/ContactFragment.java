/*
 * Support contact screen whose handlers are exposed to the layout through setHandler and open a
 * web page, the phone dialer or an email composer. Each handler reads the current account from
 * AuthUtil and picks its target by country id, testing the EN, IT and ES codes in that order. Any
 * other country, or no account at all, falls through to one shared default target. onCreateView
 * loads the gateway list, and constructDeviceInfoText reads it later, so the mail handler depends
 * on the view having been created first.
 */
package com.welmefen.app.settings.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentContactBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.support.WebFragment;
import com.welmefen.app.util.AuthUtil;
import com.welmefen.app.util.CountryUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ContactFragment extends BaseFragment {

    private FragmentContactBinding mBinding;
    /**
     * Package-private, assigned in onCreateView, and null before that.
     */
    List<Gateway> gateways;

    public ContactFragment() {
        // Required empty public constructor
    }

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        // Hands this fragment to the layout so the binding can call the public click handlers
        // below.
        mBinding.setHandler(this);

        // Reads every stored gateway each time the view is created, though the device info uses
        // only the first one.
        gateways = SQLite.select().from(Gateway.class).queryList();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_about_contact);
    }

    public void onOpenWebsiteClicked() {


        Account account = AuthUtil.getAccount(getContext());
        if (account != null) {
            // The first matching country code wins. The final else shares its target with the
            // no-account branch below.
            if (account.getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                // The page opens inside the app in a WebFragment, and every branch reuses
                // terms_web_title as the page title.
                addFragment(WebFragment.newInstance("http://www.heating-uk.example/", R.string.terms_web_title), true);
            } else if (account.getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                addFragment(WebFragment.newInstance("http://www.heating-it.example/", R.string.terms_web_title), true);
            } else if (account.getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                addFragment(WebFragment.newInstance("http://www.heating-es.example/", R.string.terms_web_title), true);
            } else {
                addFragment(WebFragment.newInstance("http://www.heating-nl.example/", R.string.terms_web_title), true);
            }
        } else {
            addFragment(WebFragment.newInstance("http://www.heating-nl.example/", R.string.terms_web_title), true);
        }
    }

    public void onCallClicked() {
        Intent callIntent;
        Account account = AuthUtil.getAccount(getContext());
        if (account != null) {
            if (account.getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                // ACTION_DIAL only fills the number into a dialer, and the user still places the
                // call, so no call permission is involved.
                callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0100000001"));

            } else if (account.getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0100000002"));
            } else if (account.getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:100000003"));
            } else {
                callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+31100000004"));

            }
        } else {
            callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+31100000004"));
        }
        // resolveActivity returns null when no installed app handles the intent, for example on a
        // device without a dialer. The tap then does nothing, instead of startActivity throwing
        // ActivityNotFoundException.
        if (callIntent.resolveActivity(getActivity().getPackageManager()) != null)
            startActivity(callIntent);

    }

    public void onMailClicked() {
        String supportEmail;
        Account account = AuthUtil.getAccount(getContext());
        if (account != null) {
            if (account.getCountryId() == CountryUtil.XCountry.EN.getCode()) {
                supportEmail = "support@heating-uk.example";
            } else if (account.getCountryId() == CountryUtil.XCountry.IT.getCode()) {
                supportEmail = "support@heating-it.example";
            } else if (account.getCountryId() == CountryUtil.XCountry.ES.getCode()) {
                supportEmail = "support@heating-es.example";
            } else {
                supportEmail = "support@heating-nl.example";

            }
        } else {
            supportEmail = "support@heating-nl.example";
        }



        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().getString(R.string.support_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, constructDeviceInfoText());
        // EXTRA_EMAIL expects a String array of recipients, so the single address is wrapped in
        // one.
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { supportEmail });

        // Same guard as for calls: with no mail app installed, the tap does nothing.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null)
            startActivity(intent);
    }

    /**
     * Leading blank lines leave room for the user's own message above the device details.
     * The MAC address line is there only when a gateway is stored.
     */
    private String constructDeviceInfoText() {
        String text = "\n\n\n";
        // Requires gateways to be non-null, which holds only after onCreateView has run. The MAC
        // line comes from the first gateway in query order.
        if (!gateways.isEmpty())
            text += getString(R.string.settings_about_mac_address, gateways.get(0).getMac()) + "\n";
        text += getString(R.string.settings_about_contact_email, getPrefs().getLastEmailAddress()) + "\n";
        text += getString(R.string.settings_about_contact_appversion, "2.8.1") + "\n";
        // The OS release is appended after the formatted platform string, outside the resource's
        // formatting.
        text += getString(R.string.settings_about_contact_platform, "Android ") + Build.VERSION.RELEASE + "\n";
        // Manufacturer and model are joined with a single space before being placed into the
        // device string.
        text += getString(R.string.settings_about_contact_device, Build.MANUFACTURER + " " + Build.MODEL) + "\n";
        return text;
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }
}
