// Stands in for a renamed helper that shows any coil image as a Drawable.
@file:JvmName("ImageDrawableKt")
package androidx.appcompat.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A Drawable that draws [image] at its own size; [flags] is the compiled call form's. */
fun a(image: coil3.Image, @Suppress("UNUSED_PARAMETER") flags: Int): Drawable = object : Drawable() {
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        if (image.width > 0 && image.height > 0 && !bounds.isEmpty) {
            canvas.scale(bounds.width().toFloat() / image.width, bounds.height().toFloat() / image.height)
        }
        image.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun getIntrinsicWidth(): Int = image.width

    override fun getIntrinsicHeight(): Int = image.height

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
