/*
 * Draws a divider drawable between RecyclerView items. The drawable comes from the theme's
 * listDivider attribute unless setDrawable replaces it. getItemOffsets reserves a gap below each
 * item, or to its right, equal to the divider's intrinsic height or width. onDraw then paints the
 * divider into that gap for the attached children. A constructor flag decides whether the last
 * item gets a divider too, and orientation must be 0 (horizontal) or 1 (vertical).
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

@SuppressLint("LogNotTimber")
class DividerDecoration(context: Context, orientation: Int, private val mIsShowInLastItem: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Stays null when the theme lacks listDivider; in that case no space is reserved and nothing
     * is drawn.
     */
    private var mDivider: Drawable? = null

    // Current orientation. Either HORIZONTAL or VERTICAL.
    private var mOrientation = 0

    fun setDrawable(drawable: Drawable?) {
        if (null == drawable) {
            throw IllegalArgumentException("Drawable cannot be null.")
        }
        mDivider = drawable
    }

    init {

        // ATTRS holds a single attribute, so index 0 reads listDivider; the TypedArray is recycled
        // once the drawable has been taken from it.
        val attributes = context.obtainStyledAttributes(ATTRS)
        mDivider = attributes.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        attributes.recycle()
        // Runs the same check as the public setter, so constructing with any orientation other
        // than 0 or 1 throws.
        setOrientation(orientation)
    }

    fun setOrientation(orientation: Int) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        this.mOrientation = orientation
    }

    /**
     * Used for every item that gets a divider, not just the last one. It sets only the bottom
     * inset (vertical) or the right inset (horizontal); a divider 2 px tall in vertical mode gives
     * (0, 0, 0, 2).
     */
    private fun showInLastItem(outRect: Rect) {

        if (mOrientation == VERTICAL) {

            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)

        } else {

            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (mDivider == null) {

            outRect.setEmpty()
            return
        }

        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val itemCount = state.itemCount

        // With 5 items and the flag false, positions 0 to 3 get the inset and position 4 gets
        // none; with the flag true, all 5 get it.
        when {
            mIsShowInLastItem -> showInLastItem(outRect)
            position == itemCount - 1 -> outRect.setEmpty()
            else -> showInLastItem(outRect)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The layout manager is needed for the decorated bounds, so drawing is skipped without
        // one.
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {

        // The save and restore pair keeps the padding clip from affecting later drawing on the
        // same canvas.
        c.save()

        val left: Int
        val right: Int

        left = parent.paddingLeft
        right = parent.width - parent.paddingRight
        c.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)

        // When the flag is false, the loop leaves out the final attached child, which is the last
        // one visible on screen.
        val childCount = if (mIsShowInLastItem) parent.childCount else parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The decorated bottom includes the inset from getItemOffsets, so the divider fills
            // the reserved gap. Adding translationY makes it follow a row while that row is
            // animating.
            val bottom = parent.layoutManager!!.getDecoratedBottom(child) + Math.round(child.translationY)
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }

        c.restore()
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int

        top = parent.paddingTop
        bottom = parent.height - parent.paddingBottom
        c.clipRect(parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom)

        val childCount = if (mIsShowInLastItem) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Mirrors the vertical case: the right edge of the decorated area plus the X
            // translation, with the divider's width taken back from that edge.
            val right = parent.layoutManager!!.getDecoratedRight(child) + child.translationX.roundToInt()
            val left = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }

        c.restore()
    }

    companion object {

        /**
         * Tag used for the warning logged when the theme has no divider.
         */
        private val TAG = DividerDecoration::class.simpleName

        private const val HORIZONTAL = 0
        private const val VERTICAL = 1

        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
