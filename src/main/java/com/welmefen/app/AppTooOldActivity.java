package com.welmefen.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.databinding.ActivityAppTooOldBinding;

/**
 * Shown when this app version may no longer be used; the only way on is the update in the store.
 */
public class AppTooOldActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding exposes updateButton, the view with id update_button in
        // activity_app_too_old.
        ActivityAppTooOldBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_app_too_old);
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore();
            }
        });
    }

    /**
     * Both links use this build's application id, so each build variant opens its own store page.
     */
    private void openStore() {
        String appId = BuildConfig.APPLICATION_ID;
        try {
            // startActivity throws ActivityNotFoundException when nothing handles the market
            // scheme, and the catch below depends on that.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in the browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }
}
