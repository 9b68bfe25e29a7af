// Stands in for Compose foundation's legacy text field state (internal there) under its renamed name: focus, layout coordinates, edit processor, callbacks and input session.
package app.gesture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class u0_2 : FlowOwner {
    /** Whether the field has focus. */
    @JvmField var hasFocus: Boolean = false

    /** The field's layout coordinates as last placed. */
    @JvmField var layoutCoordinates: LayoutCoordinates? = null

    /** The processor that applies the input service's edit commands to the field's value. */
    @JvmField var d: EditProcessor = EditProcessor()

    /** Gets the field's new value after each edit. */
    @JvmField var v: (TextFieldValue) -> Unit = {}

    /** Gets the keyboard action the user performed. */
    @JvmField var w: (ImeAction) -> Unit = {}

    /** The open input session, or null while no input is started. */
    @JvmField var e: TextInputSession? = null

    /** Whether the field has focus. */
    fun b(): Boolean = hasFocus

    /** The field's layout coordinates, or null while it is not attached. */
    fun c(): LayoutCoordinates? = layoutCoordinates?.takeIf { it.isAttached }
}
