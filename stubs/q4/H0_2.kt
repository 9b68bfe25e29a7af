// Stands in for Compose foundation's text field selection manager (internal there): the field state's coordinates, the handle positions that the handle visibility check reads, and the field's value.
package q4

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

    /** The position of the start handle, or of the end handle when [isStartHandle] is false. */
    fun m(isStartHandle: Boolean): Long = if (isStartHandle) startHandle else endHandle
}

/** Offset.Unspecified, packed (both coordinates NaN). */
private const val UNSPECIFIED = 0x7fc000007fc00000L
