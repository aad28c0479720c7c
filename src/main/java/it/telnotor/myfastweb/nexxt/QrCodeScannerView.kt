/*
 * Draws a filled overlay over the whole view with a rounded square hole. The outer rectangle is
 * added clockwise and the inner one counterclockwise, so under WINDING fill the hole nets zero
 * winding and stays unpainted.
 */
package it.telnotor.myfastweb.nexxt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R

class QrCodeScannerView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = Path()
        bounds.fillType = Path.FillType.WINDING
        bounds.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

        val radius = MyTelnotor.getGlobalContext().resources.getDimension(R.dimen.qr_code_scanner_radius)
        // The square's side is 4/6 of the width, centred horizontally, with its top at a quarter
        // of the height; a width of 600 gives x from 100 to 500 and a height of 400.
        bounds.addRoundRect(
            width / 6f,
            height / 4f,
            5 * width / 6f,
            height / 4f + 4 * width / 6f, radius, radius, Path.Direction.CCW)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        val color = context.resources.getColor(R.color.qr_code_scanner_background, null)
        paint.color = color
        canvas.drawPath(bounds, paint)
    }
}
