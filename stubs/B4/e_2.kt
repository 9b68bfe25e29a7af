// Stands in for Compose runtime's MutableVector under its renamed name: its backing array and size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package B4

import androidx.compose.runtime.collection.MutableVector

typealias e_2 = MutableVector<Any?>

/** The vector's backing array; entries at or past its size are unused. */
val MutableVector<*>.x: Array<*> get() = this.content

/** The vector's size. */
val MutableVector<*>.Z: Int get() = size
