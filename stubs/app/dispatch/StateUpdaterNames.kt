// Stands in for Compose UI's, coil-compose's and foundation's renamed members that StateUpdater calls (LayoutCoordinates' parent, bounds and size; AsyncImagePainter.State.Error's result and throwable; SemanticsPropertyReceiver.set; LazyListScope.item).
package app.dispatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult

/** parentLayoutCoordinates */
fun LayoutCoordinates.parent(): LayoutCoordinates? = parentLayoutCoordinates

/** localBoundingBoxOf(child, clipBounds) */
fun LayoutCoordinates.localBounds(child: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(child, clipBounds)

/** The node's size. */
fun LayoutCoordinates.size(): IntSize = size

/** The node's bounds in the root (boundsInRoot). */
fun LayoutCoordinates.rect(): Rect = boundsInRoot()

/** The failed request's result. */
val AsyncImagePainter.State.Error.info: ErrorResult get() = result

/** The failure. */
val ErrorResult.error: Throwable get() = throwable

/** set(key, value) */
fun <T> SemanticsPropertyReceiver.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** LazyListScope.item as compiled code calls it: bit 1 of [mask] leaves the key out. */
fun LazyListScope.addItem(key: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int) {
    item(if (mask and 1 != 0) null else key, content = content)
}
