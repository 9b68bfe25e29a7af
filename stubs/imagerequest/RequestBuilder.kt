// Stands in for coil3's ImageRequest.Builder (its data and memory-cache key as settable values) under a renamed name.
package imagerequest

import android.content.Context
import coil3.memory.MemoryCache
import coil3.request.ImageRequest

/** Collects the request's data and memory-cache key; [build] hands them to coil's builder. */
class RequestBuilder(private val context: Context) {
    var data: Any? = null
    var memoryKey: MemoryCache.Key? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).memoryCacheKey(memoryKey).build()
}
