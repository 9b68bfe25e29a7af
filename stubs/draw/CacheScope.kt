// Stands in for Compose UI's CacheDrawScope under a renamed name, with onDrawWithContent taking a plain function object.
package draw

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

typealias CacheScope = CacheDrawScope

/** CacheDrawScope.onDrawWithContent, the block given as a function of the ContentDrawScope. */
fun CacheDrawScope.onDrawWithContent(block: Function1<Any?, Any?>): DrawResult =
    onDrawWithContent { block.invoke(this) }
