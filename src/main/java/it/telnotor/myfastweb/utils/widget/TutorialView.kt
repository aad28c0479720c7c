/*
 * Covers its whole area with translucent black and cuts one transparent hole, a circle or a
 * rounded rectangle, to spotlight what lies beneath. Callers set the hole with drawCircle or
 * drawRect, which store the geometry in nullable fields and request a redraw. onDraw then paints
 * the tint and erases the stored shape with a CLEAR-mode paint.
 */
package it.telnotor.myfastweb.utils.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.telnotor.myfastweb.utils.Utils

class TutorialView : ConstraintLayout
{
    private val mTutorialColor = Color.parseColor("#CC000000")
    private val defaultMargin = Utils.convertDpToPixel(5f, context)

    private var mCx: Float? = null
    private var mCy: Float? = null
    private var radius: Float? = null

    private var mRx: Float? = null
    private var mRy: Float? = null
    private var mRx2: Float? = null
    private var mRy2: Float? = null
    private var rRadius: Float? = null

    private lateinit var mBackgroundPaint: Paint

    constructor(context: Context) : super(context) {
        // ViewGroups skip onDraw by default, so drawing is switched on. The hardware layer makes
        // CLEAR erase only this view's own pixels, so content below shows through the hole.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        mBackgroundPaint = Paint()
        mBackgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        mBackgroundPaint = Paint()
        mBackgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        mBackgroundPaint = Paint()
        mBackgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        mBackgroundPaint = Paint()
        mBackgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /*
     * Custom method to draw a transparent circle
     * @param cx Center x.
     * @param cy Center y.
     * @param radius Circle radius.
     */
    fun drawCircle(cx: Float, cy: Float, radius: Float) {
        mCx = cx
        mCy = cy
        this.radius = radius
        invalidate()
    }

    /*
     * Custom method to draw a transparent box
     * @param left Left position
     * @param top Top position
     * @param right Right position
     * @param bottom Bottom position
     * @param radius Radius of the box
     */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, radius: Float) {
        // A bottom of -1 selects the bottom-anchored mode in onDraw, where top is read as a height
        // above the bottom margin.
        mRx = left
        mRy = top
        mRx2 = right
        mRy2 = bottom
        rRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(mTutorialColor)

        when
        {
            // The circle wins when both shapes are set, and no field is ever reset. Once a circle
            // is given, any later rectangle is not drawn.
            mCx != null && mCy != null && radius != null -> canvas.drawCircle(mCx!!, mCy!!, radius!!, mBackgroundPaint)

            mRx != null && mRx2 != null && mRy != null && mRy2 != null && rRadius != null ->
            {
                // Bottom-anchored case: with height 1000, defaultMargin 15 px and top 100, the
                // rect spans from 885 to 985.
                if(mRy2 == -1f)
                {
                    val rect = RectF(mRx!!, height - defaultMargin - mRy!!, mRx2!!, height - defaultMargin)
                    canvas.drawRoundRect(rect, rRadius!!, rRadius!!, mBackgroundPaint)
                }
                else
                {
                    val rect = RectF(mRx!!, mRy!!, mRx2!!, mRy2!!)
                    canvas.drawRoundRect(rect, rRadius!!, rRadius!!, mBackgroundPaint)
                }
            }
        }
    }
}
