/*
 * Drives a multi-step sign-up: a custom pager holds the step fragments and the Account created in
 * onCreate, and one bottom button either advances a page or, on the last page, submits. Steps
 * report their state through setButtonState, onInputValid and onInputInvalid, which enable and
 * relabel that button. Submitting adds a terms fragment with one back-stack entry. onBackPressed
 * pops that entry first, then walks the pager backwards, and from the first page returns to login.
 * The toolbar page indicator is built in onCreateOptionsMenu and refreshed on each page selection.
 */
package com.welmefen.app.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.welmefen.app.BaseActivity;
import com.welmefen.app.R;
import com.welmefen.app.databinding.ActivityRegistrationBinding;
import com.welmefen.app.login.LoginActivity;
import com.welmefen.app.model.Account;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.widget.PageIndicatorView;

public class RegistrationActivity extends BaseActivity implements RegistrationBaseFragment.ButtonStateCallback, Loader.LoaderCallback {

    private ActivityRegistrationBinding mBinding;
    /**
     * Last skippable flag reported by the current step; onInputInvalid reads it to choose between
     * a disabled Next and an enabled Skip.
     */
    private boolean mCurrentStepSkippable;
    /**
     * Created in onCreateOptionsMenu, so it is null until the menu exists; updatePageIndicator and
     * submitRegistration dereference it.
     */
    private PageIndicatorView mPiv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account account = new Account();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // Passes the pager the fragment manager, the Account created above, this activity as
        // button-state callback and the submit button.
        mBinding.pager.init(getSupportFragmentManager(), account, this, mBinding.button);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing...
            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing...
            }
        });
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page the button submits instead of advancing: with 5 pages, current
                // 4 gives 4 + 1 == 5 and submitRegistration runs, while current 2 moves to page 3.
                int current = mBinding.pager.getCurrentItem();
                int size = mBinding.pager.getAdapter().getCount();
                if (current + 1 == size) {
                    submitRegistration();
                } else {
                    // The binding's current page is what the back-button listener below checks, so
                    // it is kept in step with the pager.
                    mBinding.setCurrentPage(current + 1);
                    mBinding.pager.setCurrentItem(current + 1, true);
                }
            }
        });
        mBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.getCurrentPage() != 0) {
                    onBackPressed();
                }
            }
        });
        mBinding.setCurrentPage(0);
        // Must come before getSupportActionBar, which returns the action bar set here.
        setSupportActionBar(mBinding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.registration_title);
        mBinding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Registers this activity as the Loader's callback, the target of showLoader, hideLoader
        // and isLoaderShowing below.
        Loader.setLoaderCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pager, menu);
        mPiv = new PageIndicatorView(this);
        mBinding.toolbar.getMenu().findItem(R.id.action_pager).setActionView(mPiv);
        int px = (int) DimensionUtil.convertDpToPixel(16, this);
        mPiv.setMargins(0, 0, px, 0);
        mPiv.setNumPages(5);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while the loader is showing.
        if (Loader.isShowing()) {
            return;
        }
        // One back-stack entry means the terms fragment added by submitRegistration is on top;
        // popping it shows the pager again, so the title and indicator are restored.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
            setTitle(R.string.registration_title);
            updatePageIndicator();
            return;
        }
        int current = mBinding.pager.getCurrentItem();
        if (current > 0) {
            mBinding.pager.setCurrentItem(current - 1);
            mBinding.setCurrentPage(current - 1);
        } else {
            // Backing out of the first step goes to the login screen, with a slide to the right,
            // the reverse of the submit animation.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            overridePendingTransition(R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right);
        }
    }

    @Override
    public void setTitle(int titleId) {
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(titleId);
    }

    @Override
    public void setButtonState(boolean skippable, boolean valid) {
        mCurrentStepSkippable = skippable;
        if (valid) {
            onInputValid();
        } else {
            onInputInvalid();
        }
    }

    @Override
    public void onInputValid() {
        mBinding.button.setEnabled(true);
        mBinding.button.setText(R.string.button_next);
    }

    @Override
    public void onInputInvalid() {
        // An invalid step can still be passed if it is skippable, so the button stays enabled and
        // reads Skip; otherwise it is disabled and reads Next.
        mBinding.button.setEnabled(mCurrentStepSkippable);
        if (mCurrentStepSkippable) {
            mBinding.button.setText(R.string.button_skip);
        } else {
            mBinding.button.setText(R.string.button_next);
        }
    }

    @Override
    public void showLoader() {
        mBinding.setIsLoading(true);
    }

    @Override
    public void hideLoader() {
        mBinding.setIsLoading(false);
    }

    @Override
    public boolean isLoaderShowing() {
        return mBinding.getIsLoading();
    }

    private void updatePageIndicator() {
        // A negative indicator page hides the indicator; otherwise the indicator shows that page
        // index.
        int indicatorPage = mBinding.pager.getCurrentFragment().getIndicatorPage();
        if (indicatorPage >= 0) {
            mPiv.setVisibility(View.VISIBLE);
            mPiv.setPage(indicatorPage);
        } else {
            mPiv.setVisibility(View.GONE);
        }
    }

    private void submitRegistration() {
        InputUtil.hideKeyboard(getCurrentFocus());
        // Asks for the account with refresh set, as the step fragments' getAccount(true) copies
        // their field values into it.
        Account account = mBinding.pager.getAccount(true);
        // The phone number is normalised and the name is built from its parts, e.g. first 'Ana'
        // and last 'Ruiz' become 'Ana Ruiz'.
        account.setPhoneNumber(InputUtil.extractValidPhoneNumber(account.getPhoneNumber()));
        account.setName(account.getFirstName() + " " + account.getLastName());
        // The terms fragment goes over the pager with one back-stack entry, the entry that
        // onBackPressed pops; commitAllowingStateLoss commits even after state was saved, but the
        // transaction can then be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_enter_from_right,
                        R.anim.fragment_exit_to_left,
                        R.anim.fragment_enter_from_left,
                        R.anim.fragment_exit_to_right
                )
                .add(R.id.fragment_container, RegistrationTermsFragment.newInstance(account, false))
                .addToBackStack(RegistrationTermsFragment.class.getName())
                .commitAllowingStateLoss();
        mPiv.setVisibility(View.GONE);
    }
}
