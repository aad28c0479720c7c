/*
 * Turns touches on a view into four directional swipe hooks that subclasses override. onTouch
 * hands each event to a MyGestureDetector built with the app's global context and the inner
 * GestureListener. Only onSwipe on that listener does real work: it classes the drag by its angle
 * and calls one hook. The other listener callbacks just log, and each one that returns a value
 * returns false, except onDown.
 */
package it.telnotor.myfastweb.fastwebup.utilities

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.gestures.MyGestureDetector
import it.telnotor.myfastweb.utils.DLog

open class FastwebupSwipeTouchListener : View.OnTouchListener {

    companion object {
        private val TAG = FastwebupSwipeTouchListener::class.simpleName
    }

    private val gestureDetector : MyGestureDetector = MyGestureDetector(MyTelnotor.getGlobalContext(), GestureListener())

    /**
     * Half-open test: init is included and end is excluded, so a boundary angle such as 45 falls
     * in exactly one range.
     */
    private fun inRange(angle: Double, init: Int, end: Int) = (angle >= init) && (angle < end)

    /**
     * The hooks are empty by default; a subclass overrides only the directions it needs.
     */
    open fun onSwipeRight() {
    }

    open fun onSwipeLeft() {
    }

    open fun onSwipeUp() {
    }

    open fun onSwipeDown() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) : Boolean {

        DLog.d(TAG, "onTouch")

        // Returns whatever the detector returns for this event.
        return gestureDetector.onTouchEvent(event)
    }

    private var mIsScrolling = false

    private inner class GestureListener : MyGestureDetector.MyGestureListener {

        override fun onDown(e: MotionEvent): Boolean {

            DLog.d(TAG, "onDown")

            mIsScrolling = false
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

            DLog.d(TAG, "onFling")

            return false
        }

        override fun onLongPress(e: MotionEvent) {

            DLog.d(TAG, "onLongPress")

        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

            DLog.d(TAG, "onScroll")

            return false
        }

        override fun onShowPress(e: MotionEvent) {

            DLog.d(TAG, "onShowPress")

        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {

            DLog.d(TAG, "onSingleTapUp")

            return false
        }

        override fun onSwipe(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

            DLog.d(TAG, "onSwipe")

            // Screen y grows downwards, so it is inverted to get an upward-positive angle
            val diffY = e1.y - e2.y
            val diffX = e2.x - e1.x

            // Angle in degrees, normalized to [0, 360)
            val angle = ((Math.atan2(diffY.toDouble(), diffX.toDouble()) + Math.PI) * 180 / Math.PI + 180) % 360

            // Up is [45,135) and down is [225,315). Right wraps around zero as [0,45) plus
            // [315,360), and the else branch takes the rest, [135,225), as left. Example: a drag
            // from (100,300) to (200,200) gives diffY 100 and diffX 100, so atan2 is 45 degrees,
            // the angle is 45, and onSwipeUp runs.
            when {
                inRange(angle, 45, 135) -> {
                    onSwipeUp()
                }
                inRange(angle, 0, 45) || inRange(angle, 315, 360) -> {
                    onSwipeRight()
                }
                inRange(angle, 225, 315) -> {
                    onSwipeDown()
                }
                else -> {
                    onSwipeLeft()
                }
            }

            return false
        }
    }
}
