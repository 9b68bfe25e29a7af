// Stands in for coil-gif's service-loader target (coil-gif is not served): animated GIFs through the app's merged decode step (app.dispatch.TaggedAction kind 6).
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.gif.internal

import android.graphics.drawable.Drawable
import android.os.Build
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.util.DecoderServiceLoaderTarget
import app.decode.DecodeRequest
import app.dispatch.TaggedAction
import kotlin.jvm.internal.Ref
import okio.ByteString.Companion.encodeUtf8

/** Registers a decoder for GIF sources; before API 28 none, so coil decodes the first frame. */
class GifDecoderServiceLoaderTarget : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory = GifDecoderFactory()
}

/** Decodes a GIF (by MIME type or its GIF8 header) into an animated drawable. */
internal class GifDecoderFactory : Decoder.Factory {
    override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? {
        if (Build.VERSION.SDK_INT < 28) return null
        val isGif = result.mimeType == "image/gif" ||
            result.source.source().peek().rangeEquals(0, "GIF8".encodeUtf8())
        if (!isGif) return null
        return object : Decoder {
            override suspend fun decode(): DecodeResult {
                val isSampled = Ref.BooleanRef()
                val drawable = TaggedAction(6, DecodeRequest(result.source, options, true), isSampled)() as Drawable
                return DecodeResult(drawable.asImage(), isSampled.element)
            }
        }
    }
}
