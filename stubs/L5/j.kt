// Stands in for the renamed Compose unit IntOffset (boxed from its packed Long).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package L5

import androidx.compose.ui.unit.IntOffset

typealias j = IntOffset

fun j(packed: Number): IntOffset = IntOffset(packed.toLong())
