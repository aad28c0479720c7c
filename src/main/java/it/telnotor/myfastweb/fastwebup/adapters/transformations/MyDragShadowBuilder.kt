package it.telnotor.myfastweb.fastwebup.adapters.transformations

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

class MyDragShadowBuilder(v: View) : View.DragShadowBuilder(v) {

    private var mScaleFactor: Point? = null

    /**
     * Shrinks the full-size view drawing to the shadow size saved in onProvideShadowMetrics, which
     * must run first or mScaleFactor is null.
     */
    override fun onDrawShadow(canvas: Canvas) {
        val scaleX: Float = (mScaleFactor!!.x.toFloat() / view.width)
        val scaleY: Float = (mScaleFactor!!.y.toFloat() / view.height)

        canvas.scale(scaleX, scaleY)

        view.draw(canvas)
    }

    override fun onProvideShadowMetrics(outShadowSize: Point?, outShadowTouchPoint: Point?) {
        //set the shadow size to half the normal view size(x and y)
        val width: Int = view.width/2
        val height: Int = view.height/2

        outShadowSize?.set(width, height)

        //save the current shadow size to use in onDrawShadow
        mScaleFactor = outShadowSize

        //the touch point should shift by half the shadow size
        outShadowTouchPoint?.set(width/2,height/2)
    }
}
