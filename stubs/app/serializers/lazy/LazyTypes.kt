// Stands in for Compose foundation's default BringIntoViewSpec under a renamed name.
package app.serializers.lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec

@OptIn(ExperimentalFoundationApi::class)
object LazyTypes {
    /** The default spec: scrolls just enough to bring the item into view. */
    @JvmField
    val Default: Any = object : BringIntoViewSpec {}
}
