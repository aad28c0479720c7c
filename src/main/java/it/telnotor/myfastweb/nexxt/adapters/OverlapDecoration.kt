/*
 * Gives every item a negative right inset so that neighbouring items overlap horizontally. The
 * overlap is set once at construction: -45dp in pixels, or -35dp when the display is wider than
 * 1200 pixels.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class OverlapDecoration (activity: Activity): RecyclerView.ItemDecoration() {

    private var horizontalOverlap: Float = -45f
    private var screenWidth = 0
    companion object{
        private val TAG: String = OverlapDecoration::class.java.simpleName
    }

    init {
        screenWidth = Utils.getDisplayWidth(activity)
        horizontalOverlap = Utils.convertDpToPixel(-45f, MyTelnotor.getGlobalContext())
        DLog.d(TAG, "screenWidth -> ${screenWidth}")
        if (screenWidth > 1200)
            horizontalOverlap = Utils.convertDpToPixel(-35f, MyTelnotor.getGlobalContext())
    }


    /**
     * A negative right inset pulls the next item left over this one, while the other three sides
     * stay zero; toInt drops the fraction.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, horizontalOverlap.toInt(), 0)
    }
}
