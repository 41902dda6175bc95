/*
 * Gives thermostat controls a press animation on touch and offers haptic and sound feedback for
 * callers to trigger. Three flags fixed at construction switch each effect on or off. The tick
 * sound is loaded once into a SoundPool, and every later performFeedback call plays it. onTouch
 * only animates and never consumes the event.
 */
package com.welmefen.app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.welmefen.app.R;

public class ThermostatTouchListener implements View.OnTouchListener {

    private boolean mHapticFeedbackEnabled;
    private boolean mSoundEffectsEnabled;
    private boolean mAnimationEnabled;

    private SoundPool mSoundPool;
    private int mSoundPoolSoundId;

    public ThermostatTouchListener(Context context, boolean hapticFeedbackEnabled, boolean soundEffectsEnabled, boolean animationEnabled) {
        mHapticFeedbackEnabled = hapticFeedbackEnabled;
        mSoundEffectsEnabled = soundEffectsEnabled;
        mAnimationEnabled = animationEnabled;

        // Up to 5 ticks can overlap; the sound plays on the music stream.
        mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Loading is asynchronous, so a performFeedback right after construction may not play the
        // tick yet.
        mSoundPoolSoundId = mSoundPool.load(context, R.raw.tick,1);
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && mAnimationEnabled) {
            // Scales down to 0.8 and back to 1. The interpolator runs progress backwards, but
            // these keyframes are symmetric, so the view still starts and ends at full size.
            ValueAnimator va = ValueAnimator.ofFloat(1, 0.8f, 1);
            int mDuration = 300; //in millis
            va.setDuration(mDuration);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    view.setScaleX(value);
                    view.setScaleY(value);
                }
            });
            va.setInterpolator(new ThermostatInterpolator());
            va.start();
        }
        // Returning false lets the view's own click and touch handling still receive the event.
        return false;
    }

    public void performFeedback(View target) {
        // CONTEXT_CLICK needs API 23. The flag makes the vibration play even when haptic feedback
        // is turned off in the system settings.
        if (mHapticFeedbackEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            target.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (mSoundEffectsEnabled) {
            // Unlike haptics, the tick respects the system sound-effects setting, and a missing
            // setting counts as off.
            if (Settings.System.getInt(target.getContext().getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0) != 0) {
                // Plays once at 40% volume on both channels, with priority 1 and no loop, at twice
                // the normal speed, which also raises the pitch.
                mSoundPool.play(mSoundPoolSoundId, 0.4f, 0.4f, 1, 0, 2.0f);
            }
        }
    }
}
