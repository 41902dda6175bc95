/*
 * Shows the first step of the gateway setup guide. A looping animation fades three gateway images
 * in one by one, holds them and fades them out, and a five-page indicator in the toolbar is set to
 * the first page. onCreateView builds the binding, makes this fragment its handler and starts the
 * animation. onDestroyView stops the animation, so the update listener no longer touches the
 * binding. The next button's handler pushes GatewaySearchFragment onto the back stack.
 */
package com.welmefen.app.gateway;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.R;
import com.welmefen.app.databinding.FragmentGatewayInfoBinding;
import com.welmefen.app.util.DimensionUtil;
import com.welmefen.app.widget.PageIndicatorView;

public class GatewayInfoFragment extends BaseFragment {

    private FragmentGatewayInfoBinding mBinding;
    private ValueAnimator mAnimator;

    public static GatewayInfoFragment newInstance() {
        return new GatewayInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is never invoked, and the page indicator would not
        // be placed.
        setHasOptionsMenu(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gateway_info, container, false);
        mBinding.setHandler(this);

        startAnimation();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.gateway_guide_title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pager, menu);
        MenuItem item = menu.findItem(R.id.action_pager);
        PageIndicatorView piv = new PageIndicatorView(getContext());
        item.setActionView(piv);
        // Converting 16 dp to pixels keeps the indicator the same physical distance from the right
        // edge at any screen density.
        int margin = (int) DimensionUtil.convertDpToPixel(16, getContext());
        piv.setMargins(0, 0, margin, 0);
        // This screen is page 0 of 5; GatewayResultFragment shows page 1 of 5 when it is opened
        // with gateways.
        piv.setNumPages(5);
        piv.setPage(0);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        if (null != mAnimator) {
            // The listeners are removed before cancel, so no further updates reach the binding
            // once the view is gone.
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    public void onNextClicked() {
        addFragment(GatewaySearchFragment.newInstance(), true);
    }

    private void startAnimation() {
        // Ending and clearing any earlier animator keeps two animators from driving the same
        // images.
        if (null != mAnimator) {
            mAnimator.end();
            mAnimator.removeAllUpdateListeners();
        }

        // The three images start hidden so that the screen matches value 0 before the first update
        // arrives.
        mBinding.gateway2.setAlpha(0f);
        mBinding.gateway3.setAlpha(0f);
        mBinding.gateway4.setAlpha(0f);

        // Fade the three gateway images in one after another, then fade them out together
        mAnimator = ValueAnimator.ofFloat(0f, 1f, 1f, 1f, 2f, 2f, 2f, 3f, 3f, 3f, 3f, 4f);
        mAnimator.setDuration(10000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // The ranges share their ends. At exactly 1 both blocks run and set gateway2 to 1
                // and gateway3 to 0, so nothing jumps.
                if (value <= 1) {
                    mBinding.gateway2.setAlpha(value);
                }
                if (value >= 1 && value <= 2) {
                    mBinding.gateway3.setAlpha(value - 1);
                }
                if (value >= 2 && value <= 3) {
                    mBinding.gateway4.setAlpha(value - 2);
                }
                if (value >= 3 && value <= 4) {
                    // At 3.5 all three images are at alpha 0.5. At 4 all are at 0, which matches
                    // value 0 at the start of the next cycle.
                    mBinding.gateway2.setAlpha(1.0f - (value - 3));
                    mBinding.gateway3.setAlpha(1.0f - (value - 3));
                    mBinding.gateway4.setAlpha(1.0f - (value - 3));
                }
            }
        });

        // Runs until ended; the animator is cancelled in onDestroyView.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }
}
