package com.zenmerel.ulindr.loginregister

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineBackgroundSpan

/**
 * An underline of its own colour and thickness (px), drawn offset (px) below the baseline under
 * the spanned part of each line. Positions are measured from the line's start, so it fits
 * start-aligned text.
 */
class UlUnderlineSpan(
    private val color: Int,
    private val thickness: Float,
    private val offset: Float
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint,
        left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val spanned = text as? Spanned ?: return
        val from = maxOf(start, spanned.getSpanStart(this))
        val to = minOf(end, spanned.getSpanEnd(this))
        if (from >= to) return
        val x1 = left + paint.measureText(text, start, from)
        val x2 = x1 + paint.measureText(text, from, to)
        val oldColor = paint.color
        val oldStyle = paint.style
        paint.color = color
        paint.style = Paint.Style.FILL
        val y = baseline + offset
        canvas.drawRect(x1, y, x2, y + thickness, paint)
        paint.color = oldColor
        paint.style = oldStyle
    }
}
