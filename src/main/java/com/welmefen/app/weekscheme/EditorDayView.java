/*
 * Inflates editor_day_view through data binding into this FrameLayout, gives the binding its color
 * from attribute 0 (colorPrimaryWhite by default) and toggles an active state on each click. The
 * state swaps two bound children: active grows to full height while placeholder fades out, and the
 * reverse. The first non-null setActive applies its state at once, later ones animate over 250 ms,
 * and setActive(null) returns to the unset state. mLength is only stored and returned.
 */
package com.welmefen.app.weekscheme;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.welmefen.app.R;
import com.welmefen.app.databinding.EditorDayViewBinding;
import com.welmefen.app.util.DimensionUtil;

public class EditorDayView extends FrameLayout implements View.OnClickListener {

    private EditorDayViewBinding mBinding;

    private int mLength;

    /**
     * null means no state has been applied yet, which makes the next setActive jump straight to
     * the end state instead of animating.
     */
    private Boolean mActive;

    public EditorDayView(Context context) {
        this(context, null);
    }

    public EditorDayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.editor_day_view, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditorDayView);

        int defaultColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryWhite);
        int color = a.getColor(0, defaultColor);

        mBinding.setColor(color);

        setOnClickListener(this);
    }

    public EditorDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    public void onClick(View view) {
        // Needs a prior non-null setActive: negating a null mActive throws NullPointerException on
        // unboxing, as isActive does.
        setActive(!mActive);
    }

    public int getLength() { return mLength; }

    public void setLength(int length) {
        mLength = length;
    }

    public boolean isActive() { return mActive; }

    public void setActive(final Boolean active) {
        if (active == null) {
            mActive = null;
            return;
        }

        // Captured once per call: fullSize is the root's current height, buttonSize is 12 dp in
        // pixels, the collapsed height of active.
        final float fullSize = mBinding.getRoot().getHeight();
        final float buttonSize = DimensionUtil.convertDpToPixel(12, getContext());

        // First state: alpha, visibility and height are set directly, active being MATCH_PARENT or
        // the 12 dp button height.
        if (mActive == null) {
            mBinding.active.setAlpha(active ? 1f : 0f);
            mBinding.placeholder.setAlpha(!active ? 1f : 0f);
            mBinding.active.setVisibility(active ? VISIBLE : GONE);
            mBinding.placeholder.setVisibility(active ? GONE : VISIBLE);

            ViewGroup.LayoutParams params = mBinding.active.getLayoutParams();
            params.height = active ? ViewGroup.LayoutParams.MATCH_PARENT : (int)buttonSize;
            mBinding.active.setLayoutParams(params);

            mActive = active;
        }
        else {
            // Assigned before the animation runs, so isActive and a further click see the new
            // state while the views are still moving.
            mActive = active;

            ValueAnimator animator;

            if (active) {
                animator = ValueAnimator.ofFloat(0, 1);
            }
            else {
                animator = ValueAnimator.ofFloat(1, 0);
            }

            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(250);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float factor = (float)valueAnimator.getAnimatedValue();

                    // The placeholder fades twice as fast: factor 0.25 gives alpha 0.5 and it is
                    // fully transparent from 0.5 on, while active fades in linearly.
                    mBinding.placeholder.setAlpha(Math.max(1f - (factor * 2f), 0f));
                    mBinding.active.setAlpha(factor);

                    ViewGroup.LayoutParams params = mBinding.active.getLayoutParams();
                    // Height grows linearly from buttonSize to fullSize; e.g. 36 px and 200 px at
                    // factor 0.5 give 118 px. At exactly 1 it becomes MATCH_PARENT so it follows
                    // the parent afterwards.
                    params.height = factor == 1f ? ViewGroup.LayoutParams.MATCH_PARENT : (int)(buttonSize + (fullSize - buttonSize) * factor);
                    mBinding.active.setLayoutParams(params);

                    // Only at the end values is one child GONE; in between both stay visible so
                    // they cross-fade.
                    if (factor == 0f) {
                        mBinding.active.setVisibility(GONE);
                        mBinding.placeholder.setVisibility(VISIBLE);
                    }
                    else if (factor == 1f) {
                        mBinding.active.setVisibility(VISIBLE);
                        mBinding.placeholder.setVisibility(GONE);
                    }
                    else {
                        mBinding.active.setVisibility(VISIBLE);
                        mBinding.placeholder.setVisibility(VISIBLE);
                    }
                }
            });
            animator.start();
        }
    }

    public int getColor() {
        return mBinding.getColor();
    }

    public void setColor(int color) {
        mBinding.setColor(color);
    }
}
