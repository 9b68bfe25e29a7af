// Stands in for foundation's internal TextFieldCoreModifierNode under its renamed name: its private members that a layout lambda calls, reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A text field's core node ([node]). */
internal class i0_2(private val node: TextFieldCoreModifierNode) {

    private fun field(name: String): Any? =
        TextFieldCoreModifierNode::class.java.getDeclaredField(name).apply { isAccessible = true }.get(node)

    /** The node's text field state. */
    val U0: FieldState get() = FieldState(field("textFieldState") as TransformedTextFieldState)

    /** The node's scroll state. */
    val Y0: Scroll get() = Scroll(field("scrollState") as ScrollState)

    /**
     * The node's updateScrollState(containerWidth, textFieldWidth, selection, layoutDirection) in
     * [density]: the scroll range, and a scroll that keeps the cursor in view.
     */
    fun m1(density: Density, containerWidth: Int, textFieldWidth: Int, selection: TextRange, layoutDirection: LayoutDirection) {
        val method = TextFieldCoreModifierNode::class.java.getDeclaredMethod(
            "updateScrollState-tIlFzwE",
            Density::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, LayoutDirection::class.java,
        )
        method.isAccessible = true
        // TextRange packs its start into the high and its end into the low 32 bits.
        val packed = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
        method.invoke(node, density, containerWidth, textFieldWidth, packed, layoutDirection)
    }

    /** TransformedTextFieldState ([d]: its visual text). */
    class FieldState(private val state: TransformedTextFieldState) {
        fun d(): VisualText = VisualText(state.visualText)
    }

    /** TextFieldCharSequence ([E0]: its selection). */
    class VisualText(private val text: TextFieldCharSequence) {
        val E0: TextRange get() = text.selection
    }

    /** ScrollState ([a]: its value state). */
    class Scroll(private val state: ScrollState) {
        val a: Value get() = Value(state)

        /** Reads the scroll value ([f]: its int value). */
        class Value(private val state: ScrollState) {
            fun f(): Int = state.value
        }
    }
}
