package com.motorola.retrorazr.app.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.motorola.retrorazr.R

/**
 * A TextView that can be configured with a border, a bordered text view has
 * an inner and a outer text, the outer text is filled with the border color
 * and the inner text is filled with the regular text color.
 */
class BorderedTextView : TextView {
    private var textBorderColor = ColorStateList.valueOf(0xFFFFFF)
    private var textBorderWidth = 0f

    /**
     * Draws the text twice. The first pass strokes it in the border color and width as an outline.
     * The second pass fills it in the regular color on top, covering the inner half of the stroke.
     */
    override fun onDraw(canvas: Canvas) {
        // The regular color is saved first so the fill pass can restore it after the swap to the
        // border color.
        val textColor = textColors.defaultColor
        setTextColor(textBorderColor)
        paint.strokeWidth = textBorderWidth
        paint.style = Paint.Style.STROKE
        super.onDraw(canvas)
        setTextColor(textColor)
        // The paint is reset so the fill pass is not widened by the stroke.
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        attrs?.let {
            val texViewAttributes = context.obtainStyledAttributes(it, R.styleable.TextViewBorder)

            if (texViewAttributes.hasValue(R.styleable.TextViewBorder_textBorderColor)) {
                textBorderColor =
                    texViewAttributes.getColorStateList(R.styleable.TextViewBorder_textBorderColor)
            }

            if (texViewAttributes.hasValue(R.styleable.TextViewBorder_textBorderWidth)) {
                textBorderWidth = texViewAttributes.getFloat(
                    R.styleable.TextViewBorder_textBorderWidth, 0f
                )
            }

            // The TypedArray must be recycled once its values have been read.
            texViewAttributes.recycle()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
}
