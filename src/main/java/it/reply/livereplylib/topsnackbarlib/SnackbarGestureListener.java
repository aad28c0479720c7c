/*
 * Abstract gesture listener that turns flings into left, right or no-swipe callbacks for a
 * subclass and passes confirmed single taps on to the wrapped view.
 */
package it.reply.livereplylib.topsnackbarlib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SnackbarGestureListener extends GestureDetector.SimpleOnGestureListener {

    private MotionEvent lastEvent;
    private final View view;

    public SnackbarGestureListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the horizontal start and end positions decide the direction; velocity is ignored,
        // and equal X values fall through to onSwipeNone.
        if (e1.getX() < e2.getX()) {
            return onSwipeRight();
        }

        if (e1.getX() > e2.getX()) {
            return onSwipeLeft();
        }

        return onSwipeNone();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A tap with the same event time and action as the last forwarded one returns true without
        // reaching the view again.
        if (lastEvent != null && lastEvent.getEventTime() == e.getEventTime() && lastEvent.getAction() == e.getAction()) {
            return true;
        }
        // A copy is kept because the framework may reuse the event object passed in.
        lastEvent = MotionEvent.obtain(e);
        view.onTouchEvent(e);
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The subclass result is dropped; false is always returned.
        onSwipeNone();
        return false;
    }

    public abstract boolean onSwipeLeft();

    public abstract boolean onSwipeRight();

    public abstract boolean onSwipeNone();
}
