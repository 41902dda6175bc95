/*
 * Runs the app's main screen: a navigation drawer menu beside one content fragment tagged CONTENT,
 * a toolbar whose navigation icon switches between a hamburger with an alert dot and a back arrow,
 * and a bottom bar that shows waiting text while no heater is stored locally. Menu selections
 * arrive in onMenuItemSelected, which adds or replaces the content fragment and may push pairing
 * screens. onBackStackChanged then derives the up state and the theme from the back stack depth.
 * Drawer callbacks slide the content and toggle the bottom bar. updateBottomBarText polls the
 * server while a heater request is pending and restarts at the splash screen once heaters exist.
 */
package com.welmefen.app;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.databinding.ActivityMainBinding;
import com.welmefen.app.gateway.GatewayInfoFragment;
import com.welmefen.app.menu.MenuFragment;
import com.welmefen.app.menu.MenuListener;
import com.welmefen.app.menu.support.ActionBarDrawerToggle;
import com.welmefen.app.menu.support.DrawerLayout;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.Notification;
import com.welmefen.app.settings.SettingsFragment;
import com.welmefen.app.settings.devices.SettingsHeaterListFragment;
import com.welmefen.app.splash.SplashActivity;
import com.welmefen.app.thermostat.ThermostatFragment;
import com.welmefen.app.ui.Loader;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.util.ThemeUtil;
import com.welmefen.app.widget.WelmefenToolbar;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own menu, drawer, back stack and loader listener, so all four kinds of
 * callbacks converge on the shared binding, menu fragment and drawer toggle fields.
 */
public class MainActivity extends BaseActivity implements MenuListener, DrawerLayout.DrawerListener, FragmentManager.OnBackStackChangedListener, Loader.LoaderCallback{
    public static final String EXTRA_EXPECTS_LINK_FLOW = "com.welmefen.comforttouch.intent.extra.EXPECTS_LINK_FLOW";
    /**
     * Only the presence of this extra on the launching intent matters. onMenuItemSelected removes
     * it when settings is selected, so the second-heater flow runs once per intent.
     */
    public static final String EXTRA_SECOND_HEATER_LINK_FLOW = "com.welmefen.comforttouch.intent.extra SECOND_HEATER_LINK_FLOW";
    /**
     * Tag under which the current content fragment is committed; onDrawerClosed and updateTheme
     * look the fragment up by it.
     */
    private static final String FRAGMENT_TAG = "CONTENT";

    private ActivityMainBinding mBinding;
    private ActionBarDrawerToggle mDrawerToggle;
    private MenuFragment mMenu;
    /**
     * Previous value is read by setHomeAsUpEnabled to decide between loading a fresh hamburger
     * drawable and reusing the current indicator.
     */
    private boolean mHomeAsUpEnabled;
    private FragmentManager mFragmentManager;
    private GestureDetectorCompat mGestureDetector;
    /**
     * Enabled only while the hamburger is shown, because setHomeAsUpEnabled passes it the negated
     * up state.
     */
    private FlingGestureListener mFlingListener;
    /**
     * When true, the next menu selection reopens the drawer after 100 ms; every selection clears
     * it.
     */
    private boolean mFirstOpenInEmptyFlow;

    /**
     * Kept in a field so the delayed poll can re-enqueue the same callback instance.
     */
    private WelmefenCallback<List<Heater>> mHeaterRequestCallback = null;
    /**
     * Bound to the looper of the thread that constructs the activity; its pending polls are
     * dropped in onDestroy and at the start of each updateBottomBarText.
     */
    private Handler mRequestPollHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Starting at true makes the setHomeAsUpEnabled(false) call below see an old value of
        // true, so it loads the hamburger_alert layer drawable instead of casting the toggle's
        // current indicator.
        mHomeAsUpEnabled = true;
        mFragmentManager = getSupportFragmentManager();

        // A transparent scrim, because onDrawerSlide moves the content aside instead of dimming
        // it.
        mBinding.navigationDrawer.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent));
        mBinding.navigationDrawer.addDrawerListener(this);
        // Drawer content starts hidden; onDrawerStateChanged shows it again before the drawer
        // opens.
        mBinding.navigationDrawer.hideContent(mFragmentManager);

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.navigationDrawer, mBinding.toolbar, R.string.menu_open, R.string.menu_close);
        // With the drawer indicator off, the toggle shows the custom indicator set in
        // setHomeAsUpIndicator calls.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        setHomeAsUpEnabled(false);
        mBinding.navigationDrawer.addDrawerListener(mDrawerToggle);

        // The menu is declared in the layout, so it exists right after setContentView; the cast
        // requires R.id.menu to hold a MenuFragment.
        mMenu = (MenuFragment) mFragmentManager.findFragmentById(R.id.menu);
        mMenu.setMenuListener(this);

        // Call updateBottomBarText here to check if we need to show a waiting text
        updateBottomBarText();

        // Registered so that every push or pop re-derives the up state, menu selection and theme.
        mFragmentManager.addOnBackStackChangedListener(this);

        // The callback is static, so loader requests from anywhere reach this activity's binding
        // through showLoader and hideLoader.
        Loader.setLoaderCallback(this);

        // Created after setHomeAsUpEnabled has already run, which is why that method checks
        // mFlingListener for null.
        mFlingListener = new FlingGestureListener();
        mGestureDetector = new GestureDetectorCompat(this, mFlingListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kill everything related to the heater polling handler
        mRequestPollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle with the drawer state after any restored state has been applied.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back presses are consumed in order: an open drawer is closed first, then the toolbar may
        // consume the event, and only then does the system pop or finish.
        if (mBinding.navigationDrawer.isDrawerOpen(Gravity.START)) {
            mBinding.navigationDrawer.closeDrawer(Gravity.START);
        } else if (mBinding.toolbar.onBackPressed()) {
            // Do nothing, the event is handled already
        } else {
            // Let the system handle this event
            super.onBackPressed();
        }
    }

    @Override
    public void onMenuItemSelected(final Class<? extends BaseFragment> fragmentClass, Bundle arguments) {
        // Reopens the drawer shortly after the first selection, once the fragment transaction
        // below has been issued.
        if (mFirstOpenInEmptyFlow) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.navigationDrawer.openDrawer(Gravity.START);
                }
            }, 100);
        }
        mFirstOpenInEmptyFlow = false;

        // Read before the extra may be removed below, so a settings selection still sees the flow
        // as active in this call.
        boolean expectsSecondHeaterFlow = getIntent().hasExtra(EXTRA_SECOND_HEATER_LINK_FLOW);
        if (expectsSecondHeaterFlow && fragmentClass == SettingsFragment.class) {
            // We selected settings after adding a new heater so we can remove the intent extra
            getIntent().removeExtra(EXTRA_SECOND_HEATER_LINK_FLOW);
        }
        try {
            BaseFragment fragment = getInstanceForFragmentClass(fragmentClass);
            fragment.setArguments(arguments);
            // One entry means a menu screen sits above the root. It is popped first, and a
            // non-root selection is pushed in its place; selecting the first item only pops. For
            // example, going from settings to the first item leaves zero entries.
            if (mFragmentManager.getBackStackEntryCount() == 1) {
                // We are currently in a subscreen
                mFragmentManager.popBackStack();
                // The first menu item is the root content and is never placed on the back stack.
                if (fragmentClass != mMenu.getItems().get(0).getFragmentClass()) {
                    mFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, fragment, FRAGMENT_TAG)
                            .addToBackStack(fragmentClass.getName())
                            .commitAllowingStateLoss();
                }
            } else if (mFragmentManager.getBackStackEntryCount() == 0) {
                // We are currently at the root
                if (fragmentClass != mMenu.getItems().get(0).getFragmentClass()) {
                    // 1) A menu item with subscreens is selected
                    mFragmentManager.beginTransaction()
                            .replace(R.id.fragment_container, fragment, FRAGMENT_TAG)
                            .addToBackStack(fragmentClass.getName())
                            .commitAllowingStateLoss();

                    // We expect the user wants to add another heater so also open the heater list and gateway info screens
                    if (expectsSecondHeaterFlow) {
                        // Both screens are stacked above the settings screen just committed, so
                        // the back stack holds settings, the heater list and gateway info in that
                        // order.
                        BaseFragment.addFragment(mFragmentManager, SettingsHeaterListFragment.newInstance(), true);
                        BaseFragment.addFragment(mFragmentManager, GatewayInfoFragment.newInstance(), true);
                    }
                } else {
                    // 2) The first item is selected
                    mFragmentManager.beginTransaction()
                            .add(R.id.fragment_container, fragment, FRAGMENT_TAG)
                            .commitNowAllowingStateLoss();
                    // The add above is committed synchronously so that updateTheme finds this
                    // fragment by tag immediately.
                    if (fragmentClass == ThermostatFragment.class) {
                        applyThermostatTheme();

                        // We may need to add the settings fragment for extra pairing
                        if (expectsSecondHeaterFlow) {
                            // Recursion from the root with zero back stack entries takes the first
                            // branch. The extra is still present when that call reads it, then
                            // removed, so settings, heater list and gateway info are all pushed.
                            onMenuItemSelected(SettingsFragment.class, arguments);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Delayed so the menu highlights its last item after the
                                    // transactions above have been issued.
                                    mMenu.setSelectedItem(mMenu.getItems().size() - 1);
                                }
                            }, 100);
                        }
                    }
                }
            }
        } catch (InstantiationException e) {
            // A reflective instantiation failure is only logged, and the selection then changes
            // nothing.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The heater list is built through its factory with bKeyShowHeaterUsage set to true. Every
     * other class is created reflectively, so it needs an accessible no-argument constructor.
     */
    private BaseFragment getInstanceForFragmentClass(Class<? extends BaseFragment> fragmentClass) throws InstantiationException, IllegalAccessException {
        if (fragmentClass == SettingsHeaterListFragment.class) {
            BaseFragment fragment = SettingsHeaterListFragment.newInstance();
            Bundle args = new Bundle();
            args.putBoolean("bKeyShowHeaterUsage", true);
            fragment.setArguments(args);
            return fragment;
        } else {
            return fragmentClass.newInstance();
        }
    }

    @Override
    public void onMenuClose() {
        mBinding.navigationDrawer.closeDrawer(Gravity.START);
    }

    // Drawer listener methods

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Content follows the drawer. For example, with a menu 600 px wide and a slideOffset of
        // 0.5, the content frame moves to x = 300.
        mBinding.contentFrame.setX(mMenu.getWidth() * slideOffset);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.fragmentContainer.getLayoutParams();
        // At full open the fragment container is shifted by 64 dp more. The negative right margin
        // keeps its width unchanged while it moves.
        int margin = (int) DimensionUtil.convertDpToPixel(slideOffset * 64.0f, this);
        lp.setMargins(margin, 0, -margin, 0);
        mBinding.fragmentContainer.setLayoutParams(lp);

        // Prevent seeing half a picker when closing the drawer
        mBinding.toolbar.closePicker();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The bottom bar is always visible while the drawer is open, with its text refreshed
        // first.
        updateBottomBarText();
        mBinding.setBottomBarVisible(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Content is hidden again, mirroring onDrawerStateChanged, which shows it before opening.
        mBinding.navigationDrawer.hideContent(mFragmentManager);

        updateBottomBarText();

        Fragment f = mFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (f != null && f instanceof BaseFragment) {
            // After closing, the current fragment decides whether the bottom bar stays; with no
            // tagged BaseFragment the visibility is left as is.
            mBinding.setBottomBarVisible(((BaseFragment) f).allowBottomBar());
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        switch (newState) {
            case 2:
                // On state 2, content is shown only if the drawer is not already open, so that it
                // is in place before the drawer becomes visible.
                if (!mBinding.navigationDrawer.isDrawerOpen(Gravity.START)) {
                    mBinding.navigationDrawer.showContent(mFragmentManager);
                }
                break;
        }
    }

    // Title setters
    @Override
    public void setTitle(CharSequence title) {
        // Titles go to the custom toolbar; the action bar's own title was blanked in onCreate.
        mBinding.toolbar.setTitle(title);
    }

    @Override
    public void setTitle(int titleResId) {
        mBinding.toolbar.setTitle(titleResId);
    }

    @Override
    public void setTitle(CharSequence title, WelmefenToolbar.SelectorType type) {
        mBinding.toolbar.setTitle(title, type);
    }

    @Override
    public void setTitle(int titleResId, WelmefenToolbar.SelectorType type) {
        mBinding.toolbar.setTitle(titleResId, type);
    }

    @Override
    public void onBackStackChanged() {
        // Any push or pop closes the drawer.
        if (mBinding.navigationDrawer.isDrawerOpen(Gravity.START)) {
            mBinding.navigationDrawer.closeDrawer(Gravity.START);
        }
        int backstackEntryCount = mFragmentManager.getBackStackEntryCount();
        // Two or more entries always mean a subscreen. One entry is a subscreen only when the
        // first menu item is selected, i.e. something was pushed over the root. With another item
        // selected, that menu screen keeps the hamburger.
        boolean isSubScreen = (backstackEntryCount > 1) || (mMenu.getSelectedItem() == 0 && backstackEntryCount >= 1);
        setHomeAsUpEnabled(isSubScreen);
        // With zero entries the root is showing, so the menu selection is reset to the first item.
        // Any pushed screen gets the default theme code 0.
        if (backstackEntryCount == 0) {
            // Apply the correct theme if a popBackStack is done
            mMenu.setSelectedItem(0);
            if (mMenu.getItems().get(0).getFragmentClass() == ThermostatFragment.class) {
                applyThermostatTheme();
            }
        } else {
            applyDefaultTheme();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This method will be called before onTouchEvent() so the gesture detector sees every touch
        mGestureDetector.onTouchEvent(ev);
        // The detector sees every touch first, even ones that child views consume afterwards.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // We do nothing here now, we handle it with FlingGestureListener in a GestureDetector
        return super.onTouchEvent(event);
    }

    private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Edge widths are in dp, matching the converted touch positions in onFling.
         */
        private static final int START_EDGE_SIZE = 20;
        private static final int END_EDGE_SIZE = 56;

        private boolean mEnabled = true;

        @Override
        public boolean onDown(MotionEvent e) {
            // Always fire onDown events to detect gestures
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Disabled while the back arrow is shown, so edge flings do nothing on subscreens.
            if (!mEnabled) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            // Touch positions are converted to dp to match the edge sizes. For example, on a
            // screen 360 dp wide, a fling from x ≤ 20 that ends past 20 with velocityX > velocityY
            // opens the drawer. A fling from beyond 304 that ends left of 304 closes it.
            int startX = (int) DimensionUtil.convertPixelsToDp(e1.getX(), MainActivity.this);
            int endX = (int) DimensionUtil.convertPixelsToDp(e2.getX(), MainActivity.this);

            // check regions
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = (int) (dm.widthPixels / dm.density);
            if (startX <= START_EDGE_SIZE && endX > START_EDGE_SIZE && velocityX > velocityY) {
                // Left to right
                // Open the drawer if the back stack indicates a root fragment is opened
                if (mFragmentManager.getBackStackEntryCount() <= 1) {
                    mBinding.navigationDrawer.openDrawer(Gravity.START);
                    return true;
                }
            } else if (startX > (width - END_EDGE_SIZE) && endX < (width - END_EDGE_SIZE)) {
                // Right to left
                // Close the drawer if the back stack indicates a root fragment is opened
                if (mFragmentManager.getBackStackEntryCount() <= 1) {
                    mBinding.navigationDrawer.closeDrawer(Gravity.START);
                    return true;
                }
            }

            // Flings outside the edge regions, or over deeper stacks, fall through to the default
            // handling.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        private void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }
    }

    @Override
    public void setToolbarSelectionListener(WelmefenToolbar.ToolbarSelectionListener listener) {
        mBinding.toolbar.setToolbarSelectionListener(listener);
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        boolean oldEnabledVal = mHomeAsUpEnabled;
        mHomeAsUpEnabled = enabled;
        if (mFlingListener != null) {
            // Edge flings are allowed exactly when the hamburger is shown.
            mFlingListener.setEnabled(!enabled);
        }
        if (!enabled) {
            LayerDrawable layers;

            // Notifications come from the local DBFlow SQLite table, not from the server.
            List<Notification> allNotifications = SQLite.select().from(Notification.class).queryList();
            int count = allNotifications.size();
            boolean installerInvitation = false;
            boolean requesterInvitation = false;
            // A requester invitation ends the scan at once. Installer invitations only set a flag
            // and the scan continues in case a requester one follows.
            for (Notification notification : allNotifications) {
                if (notification.getRequesterAccountName() != null) {
                    requesterInvitation = true;
                    break;
                } else if (notification.getInstallerAccountName() != null) {
                    installerInvitation = true;
                }
            }

            // The installer invitation is ignored when exactly one heater is stored and it already
            // has an installer.
            if (installerInvitation) {
                List<Heater> allHeaters = SQLite.select().from(Heater.class).queryList();
                if (allHeaters.size() == 1 && allHeaters.get(0).getInstaller() != null) {
                    // There is already an installer set, ignore this invitation
                    installerInvitation = false;
                }
            }

            // Coming from the back arrow, a fresh hamburger_alert drawable is loaded. Otherwise
            // the current indicator is reused and only its alert layer changes; that path requires
            // it to be a LayerDrawable.
            if (oldEnabledVal) {
                layers = (LayerDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.hamburger_alert);
            } else {
                layers = (LayerDrawable) mDrawerToggle.getHomeAsUpIndicator();
            }
            mDrawerToggle.setHomeAsUpIndicator(layers);

            // The alert dot is the second layer; show it only when there is an invitation
            boolean showAlert = requesterInvitation || installerInvitation;
            layers.getDrawable(1).setAlpha(showAlert ? 255 : 0);

            // In hamburger mode the navigation icon toggles the drawer.
            mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBinding.navigationDrawer.isDrawerOpen(Gravity.START)) {
                        mBinding.navigationDrawer.closeDrawer(Gravity.START);
                    } else {
                        mBinding.navigationDrawer.openDrawer(Gravity.START);
                    }
                }
            });
        } else {
            // In back mode the icon goes through onBackPressed, so the drawer and toolbar handling
            // there still applies.
            mDrawerToggle.setHomeAsUpIndicator(R.drawable.back_arrow);
            mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void showLoader() {
        // The flag is bound into the layout through data binding, which shows or hides the loader
        // view.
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

    @Override
    public void updateMenuIndicators() {
        mMenu.updateIndicators();
        // Reapplying the current mode refreshes the alert dot. Because old and new values are
        // equal, the hamburger path reuses the existing drawable.
        setHomeAsUpEnabled(mHomeAsUpEnabled);
    }

    @Override
    public void selectedHeaterDidChange() {
        super.selectedHeaterDidChange();
        // The alert dot depends on stored heaters and notifications, so it is refreshed on a
        // heater change.
        setHomeAsUpEnabled(mHomeAsUpEnabled);
    }

    /**
     * Theme code 0 selects the black colors and any other code the white ones; only code 1 also
     * turns on the light status bar flag.
     */
    private void updateTheme(final int themeColorCode) {
        final BaseFragment fragment = (BaseFragment) mFragmentManager.findFragmentByTag(FRAGMENT_TAG);

        // Reads the frame's current color as the animation start. Later animations keep it a
        // ColorDrawable through setBackgroundColor.
        final int startBgColor = ((ColorDrawable) mBinding.contentFrame.getBackground()).getColor();
        final int endBgColor = ContextCompat.getColor(this, (themeColorCode == 0 ? R.color.colorPrimaryBlack : R.color.colorPrimaryWhite));
        final int startBarColor = getWindow().getNavigationBarColor();
        final int endBarColor = ContextCompat.getColor(this, (themeColorCode == 0 ? R.color.colorNavigationBarBlack : R.color.colorNavigationBarWhite));

        // Layer 0 of the hamburger is tinted with the secondary black text color on the thermostat
        // screen and white elsewhere.
        if (mDrawerToggle.getHomeAsUpIndicator() instanceof  LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) mDrawerToggle.getHomeAsUpIndicator();
            mDrawerToggle.setHomeAsUpIndicator(layers);

            if (fragment instanceof ThermostatFragment) {
                layers.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorTextSecondaryBlack), PorterDuff.Mode.SRC_IN);
            } else {
                layers.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryWhite), PorterDuff.Mode.SRC_IN);
            }
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices always get the
        // visible flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && themeColorCode == 1) {
            mBinding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            mBinding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

        // When the background already matches, the fragment gets its final colors directly with
        // fraction 1 and nothing animates.
        if (startBgColor == endBgColor) {
            // Colors already match, no animation needed
            int selectionColor = ContextCompat.getColor(this, (themeColorCode == 1 ? R.color.colorPrimaryBlack : R.color.colorPrimaryWhite));
            fragment.setThemeColors(endBarColor, selectionColor, 1);
        } else {
            // A 300 ms animation drives every themed part from one fraction.
            ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
            anim.setDuration(300);
            anim.setInterpolator(new FastOutSlowInInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();
                    // The inverse color runs backwards: at fraction 0.25 it is 75% of the way to
                    // the end color, and at fraction 1 it equals the start color. This gives a
                    // contrasting color that swaps with the background.
                    int intermediateColor = ThemeUtil.getAnimatedColor(startBgColor, endBgColor, fraction);
                    int inverseIntermediateColor = ThemeUtil.getAnimatedColor(startBgColor, endBgColor, 1 - fraction);

                    // Content frame blend
                    mBinding.contentFrame.setBackgroundColor(intermediateColor);

                    // Toolbar
                    mBinding.toolbar.setThemeColors(intermediateColor, inverseIntermediateColor, fraction);

                    // Fragment
                    fragment.setThemeColors(intermediateColor, inverseIntermediateColor, fraction);

                    // Menu
                    mMenu.setThemeColors(intermediateColor, inverseIntermediateColor);

                    // Status bar
                    int intermediateBarColor = ThemeUtil.getAnimatedColor(startBarColor, endBarColor, fraction);
                    // The status bar is tinted from the window's current navigation bar color
                    // toward the theme's navigation bar color.
                    getWindow().setStatusBarColor(intermediateBarColor);
                }
            });
            anim.start();
        }
    }

    private void applyThermostatTheme() {
        // The thermostat uses the theme stored in preferences, while other screens always use code
        // 0.
        int themeColorCode = Preferences.getInstance(this).getThemeColorCode();
        updateTheme(themeColorCode);
    }

    private void applyDefaultTheme() {
        updateTheme(0);
    }

    private void updateBottomBarText() {
        // Kill everything related to the heater polling handler
        mRequestPollHandler.removeCallbacksAndMessages(null);

        // Only heaters stored locally decide whether waiting text and polling are needed.
        int heaterCount = SQLite.select().from(Heater.class).queryList().size();
        if (heaterCount == 0) {
            // Existing text is kept, so a request-sent message survives drawer open and close.
            if (mBinding.getBottomBarText() == null) {
                mBinding.setBottomBarText(getString(R.string.no_heater_connected));
            }

            mHeaterRequestCallback = new WelmefenCallback<List<Heater>>() {
                @Override
                public void onWelmefenResponse(Call<List<Heater>> call, Response<List<Heater>> response) {
                    // Responses are only used while waiting text is shown, i.e. while no heater is
                    // stored locally, and while this screen is not destroyed.
                    if (response.isSuccessful() && mBinding.getBottomBarText() != null && !isDestroyed()) {
                        for (Heater heater : response.body()) {
                            // The first request-type heater sets the request-sent text, schedules
                            // another poll in 10 s and ends the loop. Each non-request heater
                            // before it starts a getAllHeaters check. For example, [normal,
                            // request] makes one check and then one poll. An empty body starts
                            // none.
                            if (heater.isRequest()) {
                                mBinding.setBottomBarText(getString(R.string.heater_request_sent));
                                mRequestPollHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Re-enqueues the same callback, so polling repeats every
                                        // 10 s while a request stays pending.
                                        getApi().getAvailableHeaters().enqueue(mHeaterRequestCallback);
                                    }
                                }, 10000);
                                return;
                            } else {
                                // No pending request, check if heaters were accepted so we can restart into the normal flow
                                getApi().getAllHeaters().enqueue(new Callback<HeaterListResponse>() {
                                    @Override
                                    public void onResponse(Call<HeaterListResponse> call, Response<HeaterListResponse> response) {
                                        if (response.isSuccessful()) {
                                            HeaterListResponse heaterListResponse = response.body();
                                            if (heaterListResponse != null && heaterListResponse.getHeaters().size() > 0) {
                                                // Heaters now exist on the server, so the app
                                                // restarts through the splash screen into the normal
                                                // flow.
                                                restartApp();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<HeaterListResponse> call, Throwable t) {
                                        // ignore
                                    }
                                });
                            }
                        }
                        // Reached only when no heater in the body is a request, which resets the
                        // text and schedules no further poll.
                        mBinding.setBottomBarText(getString(R.string.no_heater_connected));
                    }
                }

                @Override
                public void onWelmefenFailure(Call<List<Heater>> call, Throwable t) {
                    // ignore
                }
            };
            // Initial query; later queries are scheduled only from the callback.
            getApi().getAvailableHeaters().enqueue(mHeaterRequestCallback);
        } else {
            // Null text hides the waiting text and makes the callback ignore any responses still
            // in flight.
            mBinding.setBottomBarText(null);
        }
    }

    private void restartApp() {
        Intent i = new Intent(this, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing splash screen and SINGLE_TOP reuses it.
        // finish() makes sure this screen is gone either way.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }
}
