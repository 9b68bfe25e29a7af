package app.media2

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image
import coil3.compose.asPainter

/**
 * The media composables' painter helper in the static form that the image load listener
 * (app.core.MultiHolder) calls: [toPainter] draws a loaded image in [context] with the filter
 * quality given by its number (0 none, 1 low, 2 medium, 3 high).
 */
object MediaComposables {
    @JvmStatic
    fun toPainter(image: Image, context: Any?, filterQuality: Int): Painter =
        image.asPainter(
            context as Context,
            when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
        )
}
