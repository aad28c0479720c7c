/*
 * Wraps the platform GestureDetector and forwards each gesture callback to a single
 * MyGestureListener. Callers feed touches through onTouchEvent, and the wrapped detector calls the
 * anonymous listener. That listener passes every event straight on, except onFling, which it
 * splits into swipes and plain flings.
 */
package it.telnotor.myfastweb.gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.hypot

/**
 * A gesture detector that also tells swipes apart: a fling that travels far and fast enough is
 * reported as [MyGestureListener.onSwipe] with its start and end, any other as a plain fling.
 */
class MyGestureDetector(context: Context, private val listener: MyGestureListener) {

    companion object {
        /**
         * Distance is in pixels and velocity in pixels per second. A fling must cover more than
         * 100 px and exceed 100 px/s on its faster axis to count as a swipe.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100f
        private const val SWIPE_VELOCITY_THRESHOLD = 100f
    }

    interface MyGestureListener {
        fun onDown(e: MotionEvent): Boolean
        fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
        fun onLongPress(e: MotionEvent)
        fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onShowPress(e: MotionEvent)
        fun onSingleTapUp(e: MotionEvent): Boolean
        fun onSwipe(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
    }

    private val detector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean = listener.onDown(e)

        override fun onShowPress(e: MotionEvent) = listener.onShowPress(e)

        override fun onSingleTapUp(e: MotionEvent): Boolean = listener.onSingleTapUp(e)

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
            listener.onScroll(e1, e2, distanceX, distanceY)

        override fun onLongPress(e: MotionEvent) = listener.onLongPress(e)

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a start event the distance cannot be measured, so the gesture is reported as
            // a plain fling.
            if (e1 != null) {
                // Straight-line distance from start to end: 60 px right and 80 px down gives
                // exactly 100, which is not above the threshold, so that gesture stays a fling.
                val distance = hypot(e2.x - e1.x, e2.y - e1.y)
                // Only the faster axis counts: velocities of -150 and 20 give 150, so a fast
                // leftward move passes the velocity test.
                val velocity = maxOf(abs(velocityX), abs(velocityY))
                if (distance > SWIPE_DISTANCE_THRESHOLD && velocity > SWIPE_VELOCITY_THRESHOLD) {
                    return listener.onSwipe(e1, e2, velocityX, velocityY)
                }
            }
            return listener.onFling(e1, e2, velocityX, velocityY)
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
