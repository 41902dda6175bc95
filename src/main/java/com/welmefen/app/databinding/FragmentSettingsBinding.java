/*
 * Abstract binding for the settings layout that exposes its RecyclerView as a public final field.
 * inflate builds it from fragment_settings with DataBindingUtil's default component, and bind
 * wraps a view already inflated from that layout.
 */
package com.welmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.app.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_settings. Its layout id is passed
        // so the library creates the matching binding.
        return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
