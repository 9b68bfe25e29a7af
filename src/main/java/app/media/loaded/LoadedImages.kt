/*
 * Models an image a loader produced as either a bitmap or a drawable, and draws it in Compose
 * through a Painter. Both painters report the image's pixel size as their intrinsic size only when
 * width and height are both positive, and at draw time stretch the image to fill the whole draw
 * area without keeping its aspect ratio.
 */
package app.media.loaded

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter

/** An image a loader has loaded: a bitmap or a drawable. */
sealed interface LoadedImage {
    val width: Int
    val height: Int
}

/** A loaded [bitmap]. */
data class BitmapLoadedImage(val bitmap: Bitmap) : LoadedImage {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

/** A loaded [drawable]. */
data class DrawableLoadedImage(val drawable: Drawable) : LoadedImage {
    /**
     * A drawable with no intrinsic size, such as a plain colour, reports -1 here and in the height
     * below.
     */
    override val width: Int get() = drawable.intrinsicWidth
    override val height: Int get() = drawable.intrinsicHeight
}

/** Draws [drawable] over the whole area. */
class DrawableImagePainter(private val drawable: Drawable) : Painter() {
    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else Size.Unspecified

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}

/** Draws any [LoadedImage] by its kind. */
class LoadedImagePainter(private val image: LoadedImage) : Painter() {
    override val intrinsicSize: Size
        get() = if (image.width > 0 && image.height > 0) {
            Size(image.width.toFloat(), image.height.toFloat())
        } else Size.Unspecified

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            when (image) {
                is BitmapLoadedImage -> canvas.nativeCanvas.drawBitmap(image.bitmap, null, android.graphics.Rect(0, 0, size.width.toInt(), size.height.toInt()), null)
                is DrawableLoadedImage -> {
                    image.drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    image.drawable.draw(canvas.nativeCanvas)
                }
            }
        }
    }
}
