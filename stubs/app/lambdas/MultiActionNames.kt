// Stands in for the renamed Compose UI and foundation members that app/lambdas/MultiActionLambda.kt calls: PlacementScope's placements, Placeable's size and parent data, TextFieldBuffer's composition and selection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import app.imageedit.PlacementScopeCalls

/** Read where the renamed PlacementScope type is called as a static holder. */
internal val E0_2: PlacementScopeCalls = PlacementScopeCalls

/** PlacementScope.place(placeable, x, y, zIndex). */
internal fun Placeable.PlacementScope.h(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
    placeable.place(x, y, zIndex)
}

/** Placeable.width. */
internal val Placeable.x: Int get() = width

/** Placeable.height. */
internal val Placeable.Y: Int get() = height

/** Placeable.parentData. */
internal fun Placeable.D(): Any? = parentData

/** TextRange packed as compiled code keeps it: start in the high 32 bits, end in the low 32. */
internal val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** TextFieldBuffer's composition (null without one). */
internal val TextFieldBuffer.F0: TextRange? get() = this.composition

/** TextFieldBuffer's selection, packed as [a]. */
internal val TextFieldBuffer.E0: Long get() = selection.a

/** setComposition(start, end, annotations). */
@Suppress("UNCHECKED_CAST")
internal fun TextFieldBuffer.d(start: Int, end: Int, annotations: List<*>?) {
    setComposition(start, end, annotations as List<AnnotatedString.Range<AnnotatedString.Annotation>>?)
}

/** Sets the selection. */
internal fun TextFieldBuffer.f(selection: TextRange) {
    this.selection = selection
}

/** The buffer's text, as compiled code measures it. */
internal val TextFieldBuffer.Y_2: BufferText get() = BufferText(this)

/** The text of a [TextFieldBuffer]: [length] is its length in chars. */
internal class BufferText(private val buffer: TextFieldBuffer) {
    fun length(): Int = buffer.length
}
