/*
 * Creates a GradientDrawable filled with one colour, with every corner rounded by the given
 * radius.
 */
package com.drabetro.cloud.base

import android.graphics.drawable.GradientDrawable

object ShapeUtils {

    fun createRectangleGradientDrawable(radius: Float, color: Int) = GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
    }
}
