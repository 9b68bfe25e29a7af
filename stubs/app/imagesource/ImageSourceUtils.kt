// Stands in for coil's ImageSource-to-ImageDecoder.Source helper under a renamed name.
package app.imagesource

import android.graphics.ImageDecoder
import coil3.decode.ImageSource
import coil3.decode.toImageDecoderSourceOrNull
import coil3.request.Options

@OptIn(coil3.annotation.InternalCoilApi::class)
object ImageSourceUtils {
    /** A platform decoder source for [source] (a file, asset, content or resource), or null to read its bytes. */
    fun createSourceOrNull(source: ImageSource, options: Options, animated: Boolean): ImageDecoder.Source? =
        source.toImageDecoderSourceOrNull(options, animated)
}
