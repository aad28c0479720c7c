package it.telnotor.myfastweb.adapters

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.Utils

/**
 * Custom Item Decoration for a horizontal RecyclerView.
 * It allows to draw the indicator dots
 *
 * @constructor
 *
 * @param context context used to resolve colors and dimensions
 */
class DotIndicatorDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {

    // Indicator attributes
    private val selectedColor = ContextCompat.getColor(context, R.color.primaryColor)
    /**
     * Colors and sizes are resolved once at construction, so a theme or density change needs a new
     * decoration.
     */
    private val unselectedColor = ContextCompat.getColor(context, R.color.gray_session_title)

    // Length of the long part of the Indicator
    private val rectLenght = Utils.convertDpToPixel(26F,context)

    // Short part - it is the radius of the circle
    private val unselectedRadius = Utils.convertDpToPixel(3F,context)

    // Distance between one circle and the following
    private val marginX = unselectedRadius+Utils.convertDpToPixel(10F,context)

    // Distance of the dots from the bottom of the container
    var marginY = Utils.convertDpToPixel(6F,context)

    // Lazy initialization of the Paint object
    private val paint by lazy {
        Paint().apply {
            color = unselectedColor
            style = Paint.Style.FILL
        }
    }

    // Evaluator of the color to use
    private val evaluator by lazy { ArgbEvaluator() }

    // Interpolator based on the movement of the slider and the cursor
    private val interpolator by lazy { AccelerateDecelerateInterpolator() }

    /**
     * Draw the Items of the indicator recalculating all each time
     * the user scroll the Slider
     *
     * @param c canvas where the dots are draw
     * @param parent parent view
     * @param state state of the RecyclerView
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty or missing adapter draws nothing.
        val itemCount = parent.adapter?.itemCount?.let { if (it > 0) it else null } ?: return
        // Every item gets a dot. There is no limit for dots that don't fit the width.
        val itemCountThatFitsInContainer = itemCount
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition()
        // The modulo keeps the index in range if the position runs past itemCount.
        val offsetPosition = position % itemCount
        // Nothing is drawn while the first visible view is detached, for example in the middle of
        // a layout pass.
        val view = layoutManager.findViewByPosition(position) ?: return

        // set the start origin X
        var startX = parent.width - marginX * (itemCountThatFitsInContainer - 1)
        // This centers the dot row. With 4 items and a 13dp step, the row spans 39dp, so it starts
        // at (width − 39dp) / 2.
        startX  /= 2

        // vertical position of the dots: the container height minus marginY
        val spaceY = parent.height - marginY
        // how much we have scrolled:
        // 0.0 -> start of a node
        // 0.5 -> middle
        // 1.0 -> almost at the next node
        val offset = (view.left * -1).toFloat()
        // Scroll fraction through the first visible item. A view whose left is −150 in a 300px
        // width gives 0.5.
        var progressTemp = offset / view.width
        val progress = interpolator.getInterpolation(progressTemp)

        // Loop wwhile the index is less than the max visible items
        for (index in 0 until itemCountThatFitsInContainer ) {
            // the color should be the default, we don't know if it will change
            // the radius of the selected drawable shape
            var radius: Float = unselectedRadius
            // Extra pill length added to the dot's diameter. Zero draws a plain circle.
            val cellRadius: Float
            when (index) {
                // if the state is the leftMost element
                offsetPosition -> {
                    //  X position is set by default
                    cellRadius = rectLenght * (1 - progress)
                    // The color fades to the selected color
                    paint.color = evaluator.evaluate(1 - progress, unselectedColor, selectedColor) as Int
                }
                // if the state is the one after the leftmost element
                offsetPosition + 1 -> {
                    // similar logic to the above
                    startX += rectLenght * (1 - progress)
                    // Adds a radius gap when the previous pill sits at full length. It balances
                    // the gap that is skipped at the item two places on.
                    if (progress == 0.0F)  startX += radius
                    cellRadius = rectLenght * progress
                    paint.color = evaluator.evaluate(progress, unselectedColor, selectedColor) as Int
                }
                // to implement the animation in both sides, then we also the rightmost element
                offsetPosition + 2 -> {
                    // Everything to the right shifts by the part of the pill that has moved
                    // across. startX keeps the offset for the later dots.
                    startX+= rectLenght*progress
                    if (progress!=0f) startX += radius
                    paint.color = unselectedColor
                    cellRadius = 0F
                }
                // finally the item is unselected, we can set it to full unselected size and the other
                else -> {
                    paint.color = unselectedColor
                    cellRadius = 0F

                }
            }
            if(cellRadius==0F){
                c.drawCircle(
                    (index * marginX) + startX,
                    spaceY, radius, paint
                )
            }
            else{
                // Pill from the cell start, cellRadius + 2·radius wide, with its height equal to
                // the dot's diameter.
                val rect =
                    RectF(
                        (index * marginX) + startX, spaceY - radius,
                        (index * marginX) + startX + cellRadius+radius*2F, spaceY + radius
                    )
                c.drawRoundRect(rect,radius,radius,paint)
            }

        }
    }

}
