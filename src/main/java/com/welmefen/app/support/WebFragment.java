/*
 * Shows a web page in a WebView with a toolbar title taken from a string resource. newInstance
 * puts the url and title resource into the arguments Bundle. onCreateView reads the url and loads
 * it, and onActivityCreated reads the title and passes it to BaseFragment's setTitle. Both
 * lifecycle methods read getArguments(), so the fragment has to be built through newInstance or
 * given the same keys.
 */
package com.welmefen.app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentWebBinding;

/**
 * Shows a web page inside the app, with the given title in the toolbar.
 */
public class WebFragment extends BaseFragment {

    public static WebFragment newInstance(String url, @StringRes int titleRes) {
        Bundle args = new Bundle();
        // The keys "url" and "titleRes" must match the ones read back in onCreateView and
        // onActivityCreated.
        args.putString("url", url);
        args.putInt("titleRes", titleRes);

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWebBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        // Links open in the same WebView instead of an outside browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getArguments().getString("url"));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getArguments().getInt("titleRes"));
    }
}
