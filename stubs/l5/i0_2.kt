// Stands in for Compose UI's PinnableContainer.PinnedHandle under its renamed name: releasing a pinned item.
package l5

import androidx.compose.ui.layout.PinnableContainer

typealias i0_2 = PinnableContainer.PinnedHandle

/** release(): the item is no longer pinned. */
fun PinnableContainer.PinnedHandle.b() = release()
