// Stands in for Compose foundation's text field selection manager (internal there): the field state's coordinates, the handle positions that the handle visibility check reads, the field's value, and the drag that its magnifier follows.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package q4

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.gesture.u0_2

class H0_2(
    /** The field state, or null before the field is laid out. */
    @JvmField var d: u0_2? = null,
    /** The selection's start handle position (a packed Offset). */
    @JvmField var startHandle: Long = UNSPECIFIED,
    /** The selection's end handle position (a packed Offset). */
    @JvmField var endHandle: Long = UNSPECIFIED,
) {
    /** The field's current value, which an input session starts from. */
    @JvmField var value: TextFieldValue = TextFieldValue()

    /** The mapping from the value's offsets to the shown (transformed) text's. */
    @JvmField var b: OffsetMapping = OffsetMapping.Identity

    /** The handle being dragged (draggingHandle), or null. */
    @JvmField val q: MutableState<Handle?> = mutableStateOf(null)

    /** The pointer's position during a drag, in the field's decoration box, or null. */
    var currentDragPosition: Offset? = null

    /** currentDragPosition */
    fun j(): Offset? = currentDragPosition

    /** The shown text (transformedText): the value's text, as no visual transformation is applied here. */
    fun n(): AnnotatedString? = value.annotatedString

    /** The field's value. */
    fun o(): TextFieldValue = value

    /** The position of the start handle, or of the end handle when [isStartHandle] is false. */
    fun m(isStartHandle: Boolean): Long = if (isStartHandle) startHandle else endHandle
}

/** Offset.Unspecified, packed (both coordinates NaN). */
private const val UNSPECIFIED = 0x7fc000007fc00000L
