package com.drabetro.cloud.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

class RoundImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(Path().apply { addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW) })
        super.onDraw(canvas)
    }
}
