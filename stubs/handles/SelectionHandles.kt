// Stands in for foundation's selection handle semantics (SelectionHandleInfoKey, SelectionHandleInfo, SelectionHandleAnchor, OffsetProvider) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package handles

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.gesture.CursorKind

object AlignmentKey {
    /** SelectionHandleInfoKey: where a selection handle is drawn. */
    @JvmField val position: SemanticsPropertyKey<Any> = SelectionHandleInfoKey as SemanticsPropertyKey<Any>
}

object AlignmentKind {
    /** SelectionHandleAnchor.Middle. */
    @JvmField val Middle: Any = SelectionHandleAnchor.Middle
}

/** Gives a handle's position (OffsetProvider.provide). */
fun interface OffsetSource {
    fun measure(): Offset
}

/** SelectionHandleInfo(handle, position, anchor, visible), the handle being [cursor]'s. */
fun AlignedPosition(cursor: CursorKind, position: Offset, anchor: Any, visible: Boolean): Any =
    SelectionHandleInfo(Handle.valueOf(cursor.name), position, anchor as SelectionHandleAnchor, visible)
