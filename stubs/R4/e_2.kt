// Stand-in for Compose UI's CacheDrawScope under its renamed name.
package R4

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

typealias e_2 = CacheDrawScope

/** Renamed `CacheDrawScope.onDrawBehind`; [block] gets the DrawScope. */
fun CacheDrawScope.a(block: (Any?) -> Any?): DrawResult = onDrawBehind { block(this) }
