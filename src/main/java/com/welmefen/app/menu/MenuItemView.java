/*
 * Shows one navigation menu row: a LinearLayout holding the data-bound menu_item layout, whose
 * content comes from the bound MenuFragment.Item. The selected look is a 16 dp left margin on the
 * inner container, with text alpha 1 and font style 5. The unselected look is no margin, alpha 0.7
 * and font style 2. The animate methods reach these looks over 200 ms and then call an optional
 * callback, while the apply methods set them at once. updateIndicator sets the item's indicator
 * flag from database queries and rebinds the item.
 */
package com.welmefen.app.menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.MenuItemBinding;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Notification;
import com.welmefen.app.model.Notification_Table;
import com.welmefen.app.settings.SettingsFragment;
import com.welmefen.app.support.SupportFragment;
import com.welmefen.app.util.DimensionUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class MenuItemView extends LinearLayout {

    private MenuItemBinding mBinding;

    public MenuItemView(Context context) {
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as parent and attachToRoot true, the inflated layout becomes this view's
        // child, and the binding's root is that child rather than this view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_item, this, true);

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItem(MenuFragment.Item item) {
        mBinding.setItem(item);
    }

    public MenuFragment.Item getItem() {
        return mBinding.getItem();
    }

    public String getMenuItemTitle() {
        // Returns the fragment class's fully qualified name, e.g.
        // com.welmefen.app.settings.SettingsFragment, not display text; an item must be bound
        // first.
        return mBinding.getItem().getFragmentClass().getName();
    }

    public void animateSelection(final AnimationFinishCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();

                LayoutParams params = (LayoutParams) mBinding.container.getLayoutParams();
                // The margin follows 16 dp times the animated value, so at value 0.5 it is the
                // pixel size of 8 dp, truncated to an int.
                int marginPx = (int) DimensionUtil.convertDpToPixel(16 * value, mBinding.getRoot().getContext());
                params.leftMargin = marginPx;
                mBinding.container.setLayoutParams(params);

                // Styling and the callback are applied only on the frame that carries the end
                // value, after the margin has reached 16 dp.
                if (value == 1f) {
                    mBinding.text.setAlpha(1f);
                    mBinding.text.setFontStyle(5);

                    if (callback != null) {
                        callback.onAnimationFinished();
                    }
                }
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    public void animateDeselection(final AnimationFinishCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();

                LayoutParams params = (LayoutParams) mBinding.container.getLayoutParams();
                int marginPx = (int) DimensionUtil.convertDpToPixel(16 * value, mBinding.getRoot().getContext());
                params.leftMargin = marginPx;
                mBinding.container.setLayoutParams(params);

                if (value == 0f) {
                    mBinding.text.setAlpha(0.7f);
                    mBinding.text.setFontStyle(2);

                    if (callback != null) {
                        callback.onAnimationFinished();
                    }
                }
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * Sets the same end state as animateSelection, without animation or callback; the adapter uses
     * it for row 0's first bind.
     */
    public void applySelection() {
        LayoutParams params = (LayoutParams) mBinding.container.getLayoutParams();
        int marginPx = (int) DimensionUtil.convertDpToPixel(16, mBinding.getRoot().getContext());
        params.leftMargin = marginPx;
        mBinding.container.setLayoutParams(params);

        mBinding.text.setAlpha(1f);
        mBinding.text.setFontStyle(5);
    }

    public void applyDeselection() {
        LayoutParams params = (LayoutParams) mBinding.container.getLayoutParams();
        int marginPx = 0;
        params.leftMargin = marginPx;
        mBinding.container.setLayoutParams(params);

        mBinding.text.setAlpha(0.7f);
        mBinding.text.setFontStyle(2);
    }

    public void setForegroundColor(int color) {
        mBinding.text.setTextColor(color);
    }

    /**
     * Runs its queries on the calling thread; only the Support and Settings rows change their
     * flag, yet every row is rebound at the end.
     */
    public void updateIndicator() {
        Class<? extends BaseFragment> fragment = mBinding.getItem().getFragmentClass();
        MenuFragment.Item item = getItem();
        boolean showIndicator = false;
        if (fragment == SupportFragment.class) {
            if (SQLite.select().from(Notification.class).where(Notification_Table.mInstallerAccountName.isNotNull()).queryList().size() > 0) {
                showIndicator = true;

                // Only show it when no installer is selected
                List<Heater> heaters = SQLite.select().from(Heater.class).queryList();
                // Example: installer-account notifications plus one heater that has an installer
                // give false; with zero or two heaters the flag stays true.
                if (heaters.size() == 1) {
                    showIndicator = heaters.get(0).getInstaller() == null;
                }
            }
            item.setShowIndicator(showIndicator);
        } else if (fragment == SettingsFragment.class) {
            List<Notification> notifications = SQLite.select().from(Notification.class).where(Notification_Table.mRequesterAccountName.isNotNull()).queryList();
            showIndicator = notifications.size() > 0;
            item.setShowIndicator(showIndicator);
        }

        // Setting the same item again pushes the changed flag through the binding.
        setItem(item);
    }

    /**
     * Both animate methods accept null here and then skip the call.
     */
    interface AnimationFinishCallback {
        void onAnimationFinished();
    }
}
