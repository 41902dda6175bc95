/*
 * Presents the plus, minus and flame controls for the selected heater and reports user actions to
 * a TemperatureWatcher. The constructor loads the current heater and account from the database,
 * and the account's metric id sets the allowed range. Presses on plus and minus go through
 * mLongTouchListener. It steps the target by 0.5 at once and then every 200 ms while the button is
 * held, notifies the watcher and animates the buttons' alpha toward 0.3 at a bound or 1.0 inside
 * it. Flame taps only ask the watcher to activate or deactivate; setActive and setEnabled change
 * the touchable and faded state.
 */
package com.welmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welmefen.app.Preferences;
import com.welmefen.app.R;
import com.welmefen.app.databinding.ThermostatControlViewBinding;
import com.welmefen.app.model.Account;
import com.welmefen.app.model.Account_Table;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.ui.ThermostatTouchListener;
import com.welmefen.app.util.ThemeUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Control area for the thermostat
 */
public class ThermostatControlView extends LinearLayout {

    /**
     * Receives user actions only; the view never changes its own active state, which is left to
     * setActive.
     */
    public interface TemperatureWatcher {

        void onThermostatActivated();
        void onThermostatDeactivated();
        void onTemperatureChanged(float newTemperature);

    }

    private ThermostatControlViewBinding mBinding;

    private TemperatureWatcher mWatcher;

    /**
     * Target temperature in the unit chosen by mTemperatureMetricId. It is null until
     * setCurrentHeaterTemperature runs, and plus and minus check for that before stepping.
     */
    private Float mCurrentHeaterTemperature;

    private ThermostatTouchListener mTouchListener;
    /**
     * Gives plus and minus their touch feedback; mLongTouchListener forwards events to it and
     * calls its performFeedback on each step.
     */
    private ThermostatTouchListener mPlusMinusTouchListener;

    /**
     * Set only by setActive; onFlameClicked reads it to pick which watcher callback to fire.
     */
    private boolean mActive;
    private Heater mHeater;
    private int mSelectedHeater;
    private int mTemperatureMetricId;

    public ThermostatControlView(Context context) {
        this(context, null);
    }


    public ThermostatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.thermostat_control_view, this, true);
        mBinding.setHandler(this);

        // Timer that repeats steps for held buttons; it must exist before any touch reaches
        // mLongTouchListener.
        mHandler = new Handler();

        mPlusMinusTouchListener = new ThermostatTouchListener(context, true, true, true);
        mTouchListener = new ThermostatTouchListener(context, false, true, false);

        // mLongTouchListener is a field initializer, so it already exists here: Java runs
        // initializers after super(...) and before the rest of this body.
        mBinding.minus.setOnTouchListener(
                mLongTouchListener
        );

        mBinding.plus.setOnTouchListener(
                mLongTouchListener
        );

        mBinding.setEnabled(true);


        // Expects the stored heater id and account id to match rows, since fields are read
        // straight from both query results.
        mSelectedHeater = Preferences.getInstance(getContext()).getCurrentHeaterId();
        mHeater= SQLite.select().from(Heater.class)
                .where(Heater_Table.mId.eq(mSelectedHeater)).querySingle();
        setHpcuFlame(mHeater);

        Account account = SQLite.select().from(Account.class).where(Account_Table.mId.eq(Preferences.getInstance(context).getAccountId())).querySingle();
        // Read last; until then the id is 0 and the bounds are 41 to 86.
        mTemperatureMetricId = account.getTemperatureMetricId();
    }

    public ThermostatControlView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabled means 30% alpha and no touch listener on the flame, so flame taps are not
        // handled.
        mBinding.flameContainer.setAlpha(enabled ? 1.0f : 0.3f );
        mBinding.flameContainer.setOnTouchListener(enabled ? mTouchListener : null);

        mBinding.setEnabled(enabled);
    }

    public void setHpcuFlame(Heater heater) {
        // Calling equals on the literal means a null software type yields false; the heater itself
        // must be non-null.
        mBinding.setHpcu("hpcu".equals(heater.getSwType()));
    }

    public void setTemperatureWatcher(TemperatureWatcher watcher) {
        this.mWatcher = watcher;
    }

    public void setCurrentHeaterTemperature(float temperature) {
        mCurrentHeaterTemperature = temperature;
    }

    /**
     * Unboxes the stored Float, so it needs an earlier setCurrentHeaterTemperature call.
     */
    public float getCurrentHeaterTemperature() {
        return mCurrentHeaterTemperature;
    }

    public void onMinusClicked() {
        // Does nothing until setCurrentHeaterTemperature has been called.
        if (mCurrentHeaterTemperature == null || mCurrentHeaterTemperature <= getMinTemperature())
            return;

        mPlusMinusTouchListener.performFeedback(mBinding.minus);

        // Example with metric id 1: from 5.5 a press gives 5.0 and the watcher is told 5.0. The
        // next press returns early because 5.0 <= 5.
        mCurrentHeaterTemperature -= 0.5f;

        if (mWatcher != null)
            mWatcher.onTemperatureChanged(mCurrentHeaterTemperature);

        adjustControlsToTemperature(mCurrentHeaterTemperature);
    }

    public void onPlusClicked() {
        // Mirrors onMinusClicked against the upper bound: with metric id 1, 29.5 steps to 30.0 and
        // further presses stop there.
        if (mCurrentHeaterTemperature == null || mCurrentHeaterTemperature >= getMaxTemperature())
            return;

        mPlusMinusTouchListener.performFeedback(mBinding.plus);

        mCurrentHeaterTemperature += 0.5f;

        if (mWatcher != null)
            mWatcher.onTemperatureChanged(mCurrentHeaterTemperature);

        adjustControlsToTemperature(mCurrentHeaterTemperature);
    }

    /**
     * Only reports the tap; mActive is left for setActive to change.
     */
    public void onFlameClicked() {
        if (mWatcher != null) {
            if (mActive)
                mWatcher.onThermostatDeactivated();
            else
                mWatcher.onThermostatActivated();
        }
    }

    public void setFlameVisible(boolean visible) {
        // Starts from the flame's current alpha, so a reversal mid-fade continues from where it is
        // over 150 ms.
        ValueAnimator valueAnimator= ValueAnimator.ofFloat(mBinding.flame.getAlpha(), visible ? 1.0f : 0.0f);
        valueAnimator.setDuration(MAX_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mBinding.flame.setAlpha(value);
            }
        });

        valueAnimator.start();
    }

    private static final long MAX_DURATION = 150;
    public void setActive(boolean active) {
        // Ignored while disabled, so the disabled look set by setEnabled is not overwritten.
        if (!isEnabled())
            return;

        mActive = active;

        // The flame stays tappable only while inactive; once active it loses its listener.
        if (!active) {
            mBinding.flameContainer.setOnTouchListener(mTouchListener);
        } else {
            mBinding.flameContainer.setOnTouchListener(null);
        }

        // Both buttons animate from the plus button's current alpha, toward 1.0 when active and
        // 0.3 when not.
        float startVal = (1.0f * mBinding.plus.getAlpha());
        float endVal = 1.0f;
        if (!active) {
            endVal = 0.3f;
        }

        ValueAnimator valueAnimator= ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(MAX_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // When activating, a button already at its bound is not raised. When deactivating
                // or with no temperature yet, both buttons follow the animation.
                if (mCurrentHeaterTemperature == null || !active || mCurrentHeaterTemperature > getMinTemperature())
                    mBinding.minus.setAlpha(value);

                if (mCurrentHeaterTemperature == null || !active || mCurrentHeaterTemperature < getMaxTemperature())
                    mBinding.plus.setAlpha(value);
            }
        });

        valueAnimator.start();
    }

    public void setForegroundColor(int color) {
        // One filter is shared by all four images, so flame, inactive flame, minus and plus are
        // tinted alike.
        ColorFilter filter = ThemeUtil.getColorFilterForColor(getContext(), color);

        mBinding.flame.setColorFilter(filter);
        mBinding.flameInactive.setColorFilter(filter);
        mBinding.minus.setColorFilter(filter);
        mBinding.plus.setColorFilter(filter);
    }

    private void adjustControlsToTemperature(float newTemperature) {
        // A single 0-to-1 animator drives every alpha change; the branches below only decide which
        // listeners join it. With none, it runs without visible effect.
        ValueAnimator valueAnimator= ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(MAX_DURATION);

        // Dims plus once the bound is reached: (value - 1) * -0.7 + 0.3 maps 0 to 1.0 and 1 to
        // 0.3. The alpha check skips the fade when plus is already dim.
        if (newTemperature >= getMaxTemperature() && mBinding.plus.getAlpha() > 0.3f) {
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    float alpha =  (value - 1f) * -0.7f + 0.3f;
                    mBinding.plus.setAlpha(alpha);
                }
            });
        } else if (newTemperature < getMaxTemperature() && mBinding.plus.getAlpha() < 1f) {
            // Brightens plus again inside the range: value * 0.7 + 0.3 maps 0 to 0.3 and 1 to 1.0.
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    float alpha = value * 0.7f + 0.3f;
                    mBinding.plus.setAlpha(alpha);
                }
            });
        }

        // Same pair of fades for minus against the lower bound, again skipped when minus already
        // has its target look.
        if (newTemperature <= getMinTemperature() && mBinding.minus.getAlpha() > 0.3f) {
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    float alpha = (value - 1f) * -0.7f + 0.3f;
                    mBinding.minus.setAlpha(alpha);
                }
            });
        } else if (newTemperature > getMinTemperature() && mBinding.minus.getAlpha() < 1f) {
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    float alpha = value * 0.7f + 0.3f;
                    mBinding.minus.setAlpha(alpha);
                }
            });
        }

        valueAnimator.start();
    }

    private float getMaxTemperature() {
        // Id 1 uses 5 to 30 and every other id uses 41 to 86. Converting 5 and 30 by F = C * 9/5 +
        // 32 gives 41 and 86, and id 1 is also the id TemperatureTextView labels "c".
        return mTemperatureMetricId== 1 ? 30f : 86f;
    }

    private float getMinTemperature() {
        return mTemperatureMetricId== 1 ? 5f : 41f;
    }

    private Handler mHandler;

    private View.OnTouchListener mLongTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // A disabled view still consumes touches, so no step or feedback happens and nothing
            // beneath receives them.
            if (!isEnabled())
                return true;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The DOWN event is forwarded for feedback, then one step happens at once, so
                    // a short tap still changes the value.
                    mPlusMinusTouchListener.onTouch(v, event);
                    if (v.equals(mBinding.minus))
                        onMinusClicked();
                    else if (v.equals(mBinding.plus))
                        onPlusClicked();

                    // Clearing first stops a second DOWN from starting a second repeat chain; this
                    // handler posts nothing else.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reposts itself before stepping, so repeats continue every 200 ms,
                            // even at a bound, until UP or CANCEL. Each repeat passes the original
                            // DOWN event to the feedback listener.
                            mHandler.postDelayed(this, 200);

                            mPlusMinusTouchListener.onTouch(v, event);
                            if (v.equals(mBinding.minus))
                                onMinusClicked();
                            else if (v.equals(mBinding.plus))
                                onPlusClicked();

                        }
                    }, 200);

                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Stops the repeats, then the UP or CANCEL still goes to the feedback listener
                    // below, whose result is returned.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
            }

            return mPlusMinusTouchListener.onTouch(v, event);
        }
    };
}
