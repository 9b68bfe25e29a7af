// Stands in for the Compose unit Constraints (boxed; statics read and copy the packed Long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.Constraints

typealias Constraints = androidx.compose.ui.unit.Constraints

fun Constraints.Companion.minWidth(packed: Long): Int = Constraints(packed).minWidth
fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth
fun Constraints.Companion.minHeight(packed: Long): Int = Constraints(packed).minHeight
fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight

/** copy(minWidth, maxWidth, minHeight, maxHeight) of packed constraints; a set bit of [mask] keeps that bound. */
fun Constraints.Companion.copy(minWidth: Int, packed: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
    val c = Constraints(packed)
    return c.copy(
        if ((mask and 1) != 0) c.minWidth else minWidth,
        if ((mask and 2) != 0) c.maxWidth else maxWidth,
        if ((mask and 4) != 0) c.minHeight else minHeight,
        if ((mask and 8) != 0) c.maxHeight else maxHeight
    )
}
