// Stands in for Compose foundation's legacy text field state (internal there) under its renamed name: focus, layout coordinates, edit processor, callbacks, input session, text and layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.gesture

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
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

    /** The text the field lays out (its text delegate). */
    @JvmField val a: TextHolder = TextHolder()

    /** The field's last layout, or null before it is laid out. */
    @JvmField var layoutResult: TextLayoutResultProxy? = null

    /** layoutResult, as the members that the magnifier reads. */
    fun d(): LayoutResult? = layoutResult?.let { LayoutResult(it) }

    /** A text field's layout ([proxy]): its text layout [a], and the mapping of decoration box positions into it. */
    class LayoutResult(private val proxy: TextLayoutResultProxy) {
        /** The laid-out text. */
        val a: TextLayoutResult get() = proxy.value

        /** translateDecorationToInnerCoordinates, on a packed Offset. */
        fun d(position: Long): Long = proxy.translateDecorationToInnerCoordinates(Offset(position)).packedValue
    }

    /** The text that the field lays out ([a_2]), or null before it has any. */
    class TextHolder {
        @JvmField var a_2: AnnotatedString? = null
    }
}
