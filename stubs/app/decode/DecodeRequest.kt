// Stands in for coil's animated image decoder (coil-gif, not served): the request that its decode reads.
package app.decode

import coil3.decode.ImageSource
import coil3.request.Options
import okio.ByteString.Companion.encodeUtf8

/**
 * One decode of [source] with [hint] (the request's options); when [ownsSource] is set the decoder
 * may wrap the source (to rewrite a GIF's frame delays) before decoding it.
 */
class DecodeRequest(
    var source: ImageSource,
    val hint: Options,
    val ownsSource: Boolean,
)

/** The headers that mark a GIF, whose frame delays the decoder rewrites. */
object DecodeFlags {
    val primaryHeader = "GIF87a".encodeUtf8()
    val alternateHeader = "GIF89a".encodeUtf8()
}
