// Stands in for Compose UI's CacheDrawScope and its members under renamed names.
package drawcache

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias DrawCacheScope = CacheDrawScope

/** The scope itself, read for its size and layout direction. */
val CacheDrawScope.host: CacheDrawScope get() = this

/** The size of the area being drawn. */
fun CacheDrawScope.packedSize(): Size = size

/** Renamed `onDrawBehind`. */
fun CacheDrawScope.drawBehind(block: (DrawScope) -> Unit): DrawResult = onDrawBehind { block(this) }
