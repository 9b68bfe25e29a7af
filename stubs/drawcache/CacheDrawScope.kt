// Stands in for Compose UI's CacheDrawScope under the renamed draw-cache package, onDrawWithContent taking a plain function object.
package drawcache

import androidx.compose.ui.draw.CacheDrawScope as UiCacheDrawScope
import androidx.compose.ui.draw.DrawResult

typealias CacheDrawScope = UiCacheDrawScope

/** CacheDrawScope.onDrawWithContent, the block given as a function of the ContentDrawScope. */
fun UiCacheDrawScope.onDrawWithContent(block: Function1<Any?, Any?>): DrawResult =
    onDrawWithContent { block.invoke(this) }
