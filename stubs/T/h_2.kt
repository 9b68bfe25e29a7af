// Stands in for a Coil decoder factory of an add-on library that the pom does not hold (renamed T.h_2): it declines every source, so the loader's other decoders (the built-in ones and the GIF and video stand-ins that register through the service loader) read it.
package T

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

class h_2 : Decoder.Factory {
    override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? = null
}
