// Stands in for the renamed Compose unit Constraints (boxed; statics read the packed Long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package L5

import androidx.compose.ui.unit.Constraints

typealias a = Constraints

/** The packed value of these Constraints. */
val Constraints.a: Long get() = this.value

/** maxHeight of packed Constraints */
fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxHeight

/** maxWidth of packed Constraints */
fun Constraints.Companion.i(packed: Long): Int = Constraints(packed).maxWidth
