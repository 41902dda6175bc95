/*
 * Builds the side menu from the local heater and notification tables and shows it in a
 * RecyclerView through MenuListAdapter. Clicks are forwarded to a MenuListener as a fragment class
 * plus arguments, after gating on WelmefenApp.currentConnectionState. The fragment tracks the
 * selected MenuItemView to drive selection animations, and it exposes slide-in and slide-out of
 * the list, indicator refresh and theme colors. setMenuListener must be called before clicks
 * arrive, since some click paths call the listener without a null check.
 */
package com.welmefen.app.menu;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmefen.app.BaseFragment;
import com.welmefen.app.C;
import com.welmefen.app.WelmefenApp;
import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentMenuBinding;
import com.welmefen.app.gateway.GatewayInfoFragment;
import com.welmefen.app.holiday.HolidayFragment;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.settings.SettingsFragment;
import com.welmefen.app.settings.devices.SettingsHeaterListFragment;
import com.welmefen.app.support.SupportFragment;
import com.welmefen.app.support.SupportListFragment;
import com.welmefen.app.temperatures.TemperaturesFragment;
import com.welmefen.app.thermostat.ThermostatFragment;
import com.welmefen.app.weekscheme.WeekSchemeFragment;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment implements MenuListAdapter.OnItemClickListener{

    /**
     * The same list object is given to the adapter at construction, so the items that initList
     * appends are the adapter's data.
     */
    ArrayList<Item> items = new ArrayList<>();

    private FragmentMenuBinding mBinding;
    private MenuListener mListener;
    private MenuItemView mSelectedItem;

    /**
     * Row for the stored current heater id; querySingle yields null when no heater row matches. It
     * is read in onCreate and again in initList.
     */
    private Heater mHeater;
    private int mSelectedHeater;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used by logMenuItemClick for each click.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Get selected heater id
        Preferences pref = Preferences.getInstance(getContext());
        mSelectedHeater = pref.getCurrentHeaterId();
        mHeater = SQLite.select().from(Heater.class)
                .where(Heater_Table.mId.eq(mSelectedHeater))
                .querySingle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        mBinding.menuServerName.setVisibility(View.GONE);

        initList();

        return mBinding.getRoot();
    }

    /**
     * A field initializer, so the adapter exists before onCreate and holds the still-empty items
     * list.
     */
    MenuListAdapter adapter = new MenuListAdapter(items, this);

    @Override
    public void onItemClick(MenuItemView view) {
        logMenuItemClick(view);

        // When the connection is not AVAILABLE, Thermostat and Settings are checked apart from
        // other items. isAssignableFrom is true when clazz is that class or one of its supertypes.
        // Items with a null fragment class skip this gate entirely.
        if (WelmefenApp.currentConnectionState != C.ConnectionState.AVAILABLE) {
            Class<? extends BaseFragment> clazz = view.getItem().getFragmentClass();

            if (clazz != null && (clazz.isAssignableFrom(ThermostatFragment.class) ||
                    clazz.isAssignableFrom(SettingsFragment.class))) {

                // Settings is blocked in UNAVAILABLE and LIMITED with a matching toast. In any
                // other non-AVAILABLE state it falls through, while Thermostat always falls
                // through.
                if (clazz.isAssignableFrom(SettingsFragment.class)) {
                    if (WelmefenApp.currentConnectionState == C.ConnectionState.UNAVAILABLE) {
                        String text = getResources().getString(R.string.flow_no_connection);
                        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                        mListener.onMenuClose();
                        return;
                    } else if (WelmefenApp.currentConnectionState == C.ConnectionState.LIMITED) {
                        String text = getResources().getString(R.string.flow_limited_mode);
                        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                        mListener.onMenuClose();
                        return;
                    }
                }
            } else if (clazz != null) {
                // Every other item is blocked. For example, WeekScheme in LIMITED shows
                // flow_limited_mode; in a state that is neither UNAVAILABLE nor LIMITED it shows
                // flow_error.
                String text = "";
                if (WelmefenApp.currentConnectionState == C.ConnectionState.UNAVAILABLE) {
                    text = getResources().getString(R.string.flow_no_connection);
                } else {
                    if (WelmefenApp.currentConnectionState == C.ConnectionState.LIMITED) {
                        text = getResources().getString(R.string.flow_limited_mode);
                    } else {
                        text = getResources().getString(R.string.flow_error);
                    }
                }

                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                mListener.onMenuClose();
                return;
            }
        }

        // First selection: no animation, and the listener is told at once.
        if (mSelectedItem == null) {
            mSelectedItem = view;

            if (mListener != null) {
                mListener.onMenuItemSelected(
                        view.getItem().getFragmentClass(), view.getItem().getArguments());
            }
            return;
        }

        // Tapping the already selected item only closes the menu.
        if (mSelectedItem == view) {
            mListener.onMenuClose();
            return;
        }

        // The old item animates out and the new one animates in. The listener is notified 100 ms
        // after the selection animation ends.
        mSelectedItem.animateDeselection(null);

        view.animateSelection(new MenuItemView.AnimationFinishCallback() {
            @Override
            public void onAnimationFinished() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onMenuItemSelected(view.getItem().getFragmentClass(), view.getItem().mArguments);
                        }
                    }
                }, 100);
            }
        });
        // Updated immediately, not after the animation, so a second tap during the animation is
        // compared against the new item.
        mSelectedItem = view;
    }

    public void setMenuListener(MenuListener listener) {
        mListener = listener;
    }

    /**
     * Slides the list in by animating leftMargin from minus its width to 0 over 500 ms. For
     * example, with width 300 and an animated value of -0.5, the margin is -150.
     */
    public void showContent() {
        ValueAnimator animation = ValueAnimator.ofFloat(-1f, 0f);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.menuList.getLayoutParams();
                params.leftMargin = (int) (
                        ((float)animation.getAnimatedValue()) * mBinding.menuList.getWidth());
                mBinding.menuList.setLayoutParams(params);
            }
        });
        animation.start();
    }

    /**
     * The reverse of showContent: the margin goes from 0 to minus the list width, moving the list
     * off to the left.
     */
    public void hideContent() {
        ValueAnimator animation = ValueAnimator.ofFloat(0f, -1f);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.menuList.getLayoutParams();
                params.leftMargin = (int) (
                        (float)animation.getAnimatedValue() * mBinding.menuList.getWidth());
                mBinding.menuList.setLayoutParams(params);
            }
        });
        animation.start();
    }

    public void updateIndicators() {
        // Indexes attached RecyclerView children by item position; positions with no attached
        // child return null and are skipped.
        for (int i = 0; i < getItems().size(); i++) {
            MenuItemView view = (MenuItemView)mBinding.menuList.getChildAt(i);
            if (view != null)
                view.updateIndicator();
        }
    }

    private void logMenuItemClick(MenuItemView view) {
        Bundle bundle = new Bundle();
        // The item id is the title prefixed with "id", so both analytics fields derive from the
        // same title.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id" + view.getMenuItemTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, view.getMenuItemTitle());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu item clicked");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public int getWidth() {
        return mBinding.getRoot().getWidth();
    }

    public List<Item> getItems() {
        return ((MenuListAdapter)mBinding.menuList.getAdapter()).getItems();
    }

    /**
     * Switches the highlight without animation and without notifying the listener. It needs a
     * current selection and an attached child at that child index.
     */
    public void setSelectedItem(int position) {
        mSelectedItem.applyDeselection();
        mSelectedItem = (MenuItemView)mBinding.menuList.getChildAt(position);
        mSelectedItem.applySelection();
    }

    /**
     * Child index of the selected view; indexOfChild returns -1 when it is not an attached child.
     */
    public int getSelectedItem() {
        return mBinding.menuList.indexOfChild(mSelectedItem);
    }

    public void setThemeColors(int colorBackground, int colorForeground) {
        FragmentMenuBinding binding = mBinding;
        // The binding is null before onCreateView, so the call is ignored until the view exists.
        if (binding != null) {
            binding.container.setBackgroundColor(colorBackground);
            // Only attached children are recolored.
            for (int i = 0; i < mBinding.menuList.getChildCount(); i++) {
                View view = mBinding.menuList.getChildAt(i);

                RecyclerView.ViewHolder holder = mBinding.menuList.getChildViewHolder(view);
                MenuListAdapter.ViewHolder viewHolder = (MenuListAdapter.ViewHolder)holder;
                viewHolder.getView().setForegroundColor(colorForeground);
            }
        }
    }

    private void initList() {
        mBinding.menuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // All heaters are loaded to decide which set of menu items to build.
        List<Heater> heaters = SQLite.select().from(Heater.class).queryList();

        mSelectedHeater = Preferences.getInstance(getContext()).getCurrentHeaterId();
        mHeater = SQLite.select().from(Heater.class)
                .where(Heater_Table.mId.eq(mSelectedHeater))
                .querySingle();
        // With no heaters, only the guide item (indicator on) and settings are shown.
        if (heaters.size() == 0) {
            // Add settings item if there are no linked heaters
            items.add(new Item(R.string.menu_item_guide, GatewayInfoFragment.class, true, null));
            items.add(new Item(R.string.menu_item_settings, SettingsFragment.class, false, null));

        } else {
            // Notifications naming a requester drive the settings indicator; those naming an
            // installer drive the service item.
            List<Notification> reqNots = SQLite.select().from(Notification.class)
                    .where(Notification_Table.mRequesterAccountName.isNotNull())
                    .queryList();
            List<Notification> insNots = SQLite.select().from(Notification.class)
                    .where(Notification_Table.mInstallerAccountName.isNotNull())
                    .queryList();

            items.add(new Item(R.string.menu_item_thermostat, ThermostatFragment.class, false, null));
            items.add(new Item(R.string.menu_item_weekscheme, WeekSchemeFragment.class, false, null));
            items.add(new Item(R.string.menu_item_temperatures, TemperaturesFragment.class, false, null));
            items.add(new Item(R.string.menu_item_holiday, HolidayFragment.class, false, null));
            Bundle heaterUsageBundle = new Bundle();
            // Flag read by SettingsHeaterListFragment through the item's arguments.
            heaterUsageBundle.putBoolean("bKeyShowHeaterUsage", true);
            items.add(new Item(R.string.settings_heater_usage, SettingsHeaterListFragment.class, false, heaterUsageBundle));

            int heatersWithInstallers = 0;
            for (Heater h : heaters) {
                if (h.getInstaller() != null) {
                    heatersWithInstallers++;
                }
            }

            // In this branch a heater count other than 1 means two or more. For example, two
            // heaters with one installer give SupportListFragment; a single heater always gives
            // SupportFragment.
            Class<? extends BaseFragment> serviceFragmentClass =
                    (heaters.size() != 1 && (heatersWithInstallers != 0 || insNots.size() != 0))
                            ? SupportListFragment.class : SupportFragment.class;
            // The indicator shows when installer notifications exist, except when the only heater
            // has an installer. For example, one heater with an installer and three such
            // notifications gives false; two heaters and one notification gives true.
            boolean bServiceShowIndicator =
                    insNots.size() > 0 && !(heaters.size() == 1 && heaters.get(0).getInstaller() != null);
            items.add(new Item(R.string.menu_item_service, serviceFragmentClass, bServiceShowIndicator, null));

            boolean bSettingsShowIndicator = (reqNots.size() > 0);
            items.add(new Item(R.string.menu_item_settings, SettingsFragment.class, bSettingsShowIndicator, null));
        }

        // Set after the items have been filled, so the adapter first lays out the complete list.
        mBinding.menuList.setAdapter(adapter);
    }

    /**
     * One menu entry: a title resource, the fragment class to open (the click gate treats a null
     * class as always allowed), an indicator flag and an optional argument bundle that may be
     * null.
     */
    public static class Item {

        private int mMenuTitleRes;
        private Class<? extends BaseFragment> mFragmentClass;
        private boolean mShowIndicator;
        private Bundle mArguments;

        public Item(int menuTitleRes, Class<? extends BaseFragment> fragmentClass, boolean showIndicator, Bundle arguments) {
            mMenuTitleRes = menuTitleRes;
            mFragmentClass = fragmentClass;
            mShowIndicator = showIndicator;
            mArguments = arguments;
        }

        public int getMenuTitleRes() {
            return mMenuTitleRes;
        }

        public Class<? extends BaseFragment> getFragmentClass() {
            return mFragmentClass;
        }

        public Bundle getArguments() {
            return mArguments;
        }

        public boolean isShowIndicator() {
            return mShowIndicator;
        }

        /**
         * Package-private, so only classes in this package can change the indicator after
         * construction.
         */
        void setShowIndicator(boolean showIndicator) {
            this.mShowIndicator = showIndicator;
        }
    }

}
