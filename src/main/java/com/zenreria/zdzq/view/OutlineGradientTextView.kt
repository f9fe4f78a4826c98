package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that draws its text with a dark outline under a vertical gradient fill.
 */
class OutlineGradientTextView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val outlineColor = Color.parseColor("#1B1446")
    private val gradientColors = intArrayOf(Color.parseColor("#FFF59D"), Color.parseColor("#4DD0E1"))

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout ?: return super.onDraw(canvas)
        canvas.save()
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        // The outline: the text stroked, under the fill.
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = textSize / 8
        paint.color = outlineColor
        textLayout.draw(canvas)
        // The fill: the text again with the gradient.
        paint.style = Paint.Style.FILL
        paint.shader = LinearGradient(
            0f, 0f, 0f, textLayout.height.toFloat(), gradientColors, null, Shader.TileMode.CLAMP
        )
        textLayout.draw(canvas)
        paint.shader = null
        canvas.restore()
    }
}
