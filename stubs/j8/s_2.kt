// Stands in for coil-gif's header listener of its animated image decoder (not served) under its renamed name: keeps the decoder, then sizes the image.
package j8

import android.graphics.ImageDecoder
import app.decode.DecodeRequest
import app.decode.images.ImageHeaderListener
import kotlin.jvm.internal.Ref

/**
 * Puts the platform decoder in [decoderRef] (so that the caller can close it), then sizes the
 * image for [request] as the animated decode does, setting [sampled] when it is decoded smaller.
 */
fun s_2(decoderRef: Ref.ObjectRef<ImageDecoder?>, request: DecodeRequest, sampled: Ref.BooleanRef): ImageDecoder.OnHeaderDecodedListener {
    val sizing = ImageHeaderListener(request, sampled, 1)
    return ImageDecoder.OnHeaderDecodedListener { decoder, info, source ->
        decoderRef.element = decoder
        sizing.onHeaderDecoded(decoder, info, source)
    }
}
