// Stands in for the renamed Compose unit IntSize (boxed from its packed Long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package L5

import androidx.compose.ui.unit.IntSize

typealias l = IntSize

fun l(packed: Number): IntSize = IntSize(packed.toLong())

/** Equality of two packed IntSize values */
fun IntSize.Companion.b(first: Long, second: Long): Boolean = first == second

/** The packed value */
val IntSize.a: Long get() = packedValue
