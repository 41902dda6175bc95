/*
 * Fetches the terms agreement from the API and shows its HTML in a WebView. onCreateView inflates
 * the layout and queues an asynchronous getAgreement call. When a successful reply with a body
 * arrives while the fragment is still added, initWebView installs a WebViewClient and loads the
 * HTML inside a string-resource template. The client sets the WebView visible when a page
 * finishes, keeps ordinary links inside it and hands links ending in .pdf to another app.
 */
package com.welmefen.app.settings.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.FragmentWebviewBinding;
import com.welmefen.app.model.Agreement;

import retrofit2.Call;
import retrofit2.Response;

public class WebviewFragment extends BaseFragment {

    private FragmentWebviewBinding mBinding;

    public WebviewFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment WebviewFragment.
     */
    public static WebviewFragment newInstance() {
        // The bundle stays empty, but setting it means getArguments is not null for this fragment.
        Bundle args = new Bundle();

        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);

        //noinspection ConstantConditions
        Api.getInstance(getActivity()).getAgreement().enqueue(new WelmefenCallback<Agreement>() {
            @Override
            public void onWelmefenResponse(Call<Agreement> call, Response<Agreement> response) {
                // A reply that arrives after the screen was left has no resources to show it with.
                if (!isAdded()) {
                    return;
                }

                if (!response.isSuccessful()) {
                    // An unsuccessful HTTP status takes the same path as a network failure, with a
                    // null Throwable.
                    onWelmefenFailure(call, null);
                    return;
                }

                Agreement agreement = response.body();
                // A successful reply with no body leaves the WebView unloaded.
                if (agreement != null) {
                    String agreementHtml = agreement.getContent();
                    initWebView(agreementHtml);
                }

            }

            @Override
            public void onWelmefenFailure(Call<Agreement> call, Throwable t) {

            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.settings_about_terms);
    }

    @Override
    public boolean allowBottomBar() {
        return true;
    }

    private void initWebView(String agreementHtml) {
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finishes, including links followed inside the WebView.
                mBinding.webview.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The test is made on the raw URL string and is case-sensitive. For example,
                // doc.pdf goes to another app, while doc.pdf?x=1 and DOC.PDF load in the WebView.
                if (!url.endsWith(".pdf")) {
                    //for in app pages
                    view.loadUrl(url);
                } else {
                    //open pdf in other app
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    // Without a PDF viewer, startActivity throws ActivityNotFoundException, which
                    // is caught here to show a short toast.
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), R.string.unsupported_file, Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning true tells the WebView that this method handled the URL itself in both
                // branches.
                return true;
            }

        });

        // getDimension returns pixels, and dividing by density turns them into density-independent
        // units. For example, 24 px at density 2.0 gives a font size of 12.
        mBinding.webview.getSettings().setDefaultFixedFontSize((int) (getResources().getDimension(R.dimen.text_size_extra_small) / getResources().getDisplayMetrics().density));
        // The agreement HTML fills a placeholder in the template resource. With a null base URL,
        // the page is loaded as about:blank.
        mBinding.webview.loadDataWithBaseURL(null, getString(R.string.terms_and_conditions_settings, agreementHtml), "text/html; charset=utf-8", "UTF-8", null);
    }

}
