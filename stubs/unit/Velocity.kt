// Stands in for the Compose unit Velocity (boxed from its packed Long; y of a packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.Velocity

typealias Velocity = androidx.compose.ui.unit.Velocity

fun Velocity(packed: Number): Velocity = Velocity(packed.toLong())

/** The y component of a packed Velocity */
fun Velocity.Companion.yOf(packed: Long): Float = Velocity(packed).y
