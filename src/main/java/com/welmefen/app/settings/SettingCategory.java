/*
 * Row model for the settings list: an icon resource, a title, an optional subtitle and the
 * fragment class to open on tap. The package-private constructor sets all four fields, and they
 * are only read afterwards.
 */
package com.welmefen.app.settings;

import com.welmefen.app.BaseFragment;

public class SettingCategory {

    private int mIconRes;
    private String mTitle;
    private String mSubtitle;
    private Class<? extends BaseFragment> mFragmentClass;

    /**
     * Package-private, so rows are built only inside this package. The subtitle may be null, as it
     * is for the About row.
     */
    SettingCategory(int iconRes, String title, String subtitle, Class<? extends BaseFragment> fragmentClass) {
        mIconRes = iconRes;
        mTitle = title;
        mSubtitle = subtitle;
        mFragmentClass = fragmentClass;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public Class<? extends BaseFragment> getFragmentClass() {
        return mFragmentClass;
    }

}
