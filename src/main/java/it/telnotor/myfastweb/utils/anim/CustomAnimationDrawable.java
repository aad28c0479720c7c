package it.telnotor.myfastweb.utils.anim;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays the frames of a frame animation once and tells when it starts and when its last frame
 * has been shown.
 */
public abstract class CustomAnimationDrawable extends AnimationDrawable {

    private final Handler finishHandler = new Handler(Looper.getMainLooper());

    /**
     * @param drawable a frame animation (AnimationDrawable); any other drawable becomes its single
     *                 frame, shown for no time
     */
    public CustomAnimationDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frames = (AnimationDrawable) drawable;
            for (int i = 0; i < frames.getNumberOfFrames(); i++) {
                addFrame(frames.getFrame(i), frames.getDuration(i));
            }
        } else if (drawable != null) {
            addFrame(drawable, 0);
        }
        setOneShot(true);
    }

    @Override
    public void start() {
        super.start();
        onAnimationStart();
        finishHandler.removeCallbacksAndMessages(null);
        finishHandler.postDelayed(this::onAnimationFinish, getTotalDuration());
    }

    /**
     * Sum of the frame durations in milliseconds.
     */
    public long getTotalDuration() {
        long duration = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            duration += getDuration(i);
        }
        return duration;
    }

    /**
     * Called when the animation starts.
     */
    public void onAnimationStart() {
    }

    /**
     * Called once the last frame has been shown.
     */
    public abstract void onAnimationFinish();
}
