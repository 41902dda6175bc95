/*
 * Abstract binding for the fragment_web layout that exposes its WebView as a public final field.
 * inflate builds it with DataBindingUtil's default component, and bind wraps a view already
 * inflated from that layout.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmefen.app.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view itself, and root may
        // be null.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_web, the layout whose id is passed
        // here.
        return (FragmentWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web);
    }
}
