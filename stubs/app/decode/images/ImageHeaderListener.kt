// Stands in for coil-gif's header listener of its animated image decoder (not served) under a renamed name.
package app.decode.images

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.decode.DecodeRequest
import coil3.request.bitmapConfig
import coil3.size.Dimension
import coil3.size.Scale
import kotlin.jvm.internal.Ref

/**
 * Sizes the decoded image for [request] once its header is known: an image larger than the
 * requested size is decoded smaller (and [sampled] set), keeping its aspect ratio. [kind] 1 is
 * the animated decode, which keeps software bitmaps unless hardware ones were asked for.
 */
class ImageHeaderListener(
    val request: DecodeRequest,
    val sampled: Ref.BooleanRef,
    val kind: Int,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options = request.hint
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val dstWidth = (options.size.width as? Dimension.Pixels)?.px ?: srcWidth
        val dstHeight = (options.size.height as? Dimension.Pixels)?.px ?: srcHeight
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth > dstWidth || srcHeight > dstHeight)) {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            val multiplier = if (options.scale == Scale.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
            if (multiplier < 1.0) {
                decoder.setTargetSize((srcWidth * multiplier).toInt().coerceAtLeast(1), (srcHeight * multiplier).toInt().coerceAtLeast(1))
                sampled.element = true
            }
        }
        if (kind == 1 && options.bitmapConfig != Bitmap.Config.HARDWARE) {
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    }
}
