/*
 * Swipe-to-dismiss behavior for the top snackbar layout that also drives the snackbar's timeout
 * through SnackbarManager. A press inside the snackbar pauses its timeout, and lifting or
 * cancelling the touch restarts it.
 */
package it.reply.livereplylib.topsnackbarlib;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

final class SnackbarSwipeBehavior extends SwipeDismissBehavior<SnackbarLayout> {

    private SnackbarManager.Callback callback;

    public SnackbarSwipeBehavior(SnackbarManager.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean canSwipeDismissView(View child) {
        // Only SnackbarLayout children can be swiped away.
        return child instanceof SnackbarLayout;
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, SnackbarLayout child, MotionEvent event) {
        // Coordinates are cast to int, so fractional positions are truncated before the hit test.
        boolean touchInside = parent.isPointInChildBounds(child, (int) event.getX(),
                (int) event.getY());

        if (touchInside) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Pausing removes the pending timeout message, so the snackbar stays while it
                    // is held.
                    SnackbarManager.getInstance().pause(callback);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Restarts the full duration instead of the time left, because scheduleTimeout
                    // always posts the whole delay again.
                    SnackbarManager.getInstance().refreshTimeout(callback);
                    break;
                }
            }
        }

        // Always delegates, whether the touch is inside or outside, so the base swipe handling
        // still sees every event.
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
