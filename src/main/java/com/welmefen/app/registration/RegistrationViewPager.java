/*
 * Hosts the eight registration step fragments in a fixed order inside a pager that ignores
 * touches, so pages change only when other code sets the current item. init must run first,
 * because it builds the list, wires each fragment to the shared callback and submit button, and
 * installs the adapter and page listener. On every page change, the Account built so far is handed
 * from the previous fragment to the newly selected one. Exactly one fragment is marked active at a
 * time.
 */
package com.welmefen.app.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welmefen.app.model.Account;
import com.welmefen.app.widget.WelmefenButton;

import java.util.ArrayList;
import java.util.List;

public class RegistrationViewPager extends ViewPager {

    /**
     * Null until init runs; getCount returns 0 in that state, but the other accessors would throw.
     */
    private List<RegistrationBaseFragment> mFragments;
    private RegistrationBaseFragment.ButtonStateCallback mCallback;
    /**
     * Index of the page most recently selected; it starts at 0 to match the first fragment being
     * active after init.
     */
    private int mLastPage = 0;

    public RegistrationViewPager(Context context) {
        this(context, null);
    }

    public RegistrationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(
            FragmentManager fragmentManager, Account initialAccount, RegistrationBaseFragment.ButtonStateCallback callback, WelmefenButton submitButton) {
        mFragments = new ArrayList<>();
        mFragments.add(RegistrationNameFragment.newInstance(initialAccount));
        mFragments.add(RegistrationEmailFragment.newInstance());
        mFragments.add(RegistrationEmailCheckFragment.newInstance());
        mFragments.add(RegistrationCountryFragment.newInstance());
        mFragments.add(RegistrationAddressFragment.newInstance());
        mFragments.add(RegistrationPhoneFragment.newInstance());
        mFragments.add(RegistrationPasswordFragment.newInstance());
        mFragments.add(RegistrationPasswordCheckFragment.newInstance());

        // True only on the first loop pass, so only the first fragment gets the initial callback
        // state and starts active.
        boolean shownOnSetup = true;
        for (RegistrationBaseFragment f : mFragments) {
            f.setButtonStateCallback(callback, shownOnSetup);
            // Only the first fragment starts active, and onPageSelected moves this as pages change.
            f.setActive(shownOnSetup);
            f.setSubmitButton(submitButton);
            shownOnSetup = false;
        }

        setAdapter(new Adapter(fragmentManager));
        addOnPageChangeListener(mListener);
    }

    private class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }
    }

    public RegistrationBaseFragment getCurrentFragment() {
        return mFragments.get(getCurrentItem());
    }

    public Account getAccount(boolean checkOnly) {
        // Reads mLastPage rather than getCurrentItem; the two agree once onPageSelected has run
        // for the current page.
        return mFragments.get(mLastPage).getAccount(checkOnly);
    }

    public int getNumPages() {
        return mFragments.size();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means the pager neither intercepts nor consumes
        // touches, so swipes never change the page, while child views still receive their events.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    private OnPageChangeListener mListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The previous page's own validity is passed as the flag when reading its account.
            // focusOnBackNavigation runs only when moving to a lower index, for example from page
            // 3 to page 2 but not from 2 to 3.
            RegistrationBaseFragment last = mFragments.get(mLastPage);
            RegistrationBaseFragment current = mFragments.get(position);
            last.setActive(false);
            current.setAccount(last.getAccount(last.isInputValid()));
            current.setActive(true);
            if (mLastPage > position) {
                current.focusOnBackNavigation();
            }
            mLastPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
