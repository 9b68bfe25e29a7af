// Stands in for a merged lambda class under a renamed name: kind 2 is the image loader's memory cache initializer over a context.
package d2

import android.content.Context
import coil3.memory.MemoryCache

/** [kind] 2: [target] is the Context; each call builds a memory cache sized by Coil's default share of that context's memory. */
class c_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> MemoryCache.Builder().maxSizePercent(target as Context).build()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
