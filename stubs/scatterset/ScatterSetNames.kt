// Stands in for androidx.collection ScatterSet/MutableScatterSet members under their renamed names (metadata, elements, contains, remove, clear).
package scatterset

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

/** metadata */
val ScatterSet<*>.a_2: LongArray get() = ScatterSetFields.metadata(this)

/** elements */
val ScatterSet<*>.b: Array<Any?> get() = ScatterSetFields.elements(this)

/** contains */
fun <E> ScatterSet<E>.a(element: E): Boolean = contains(element)

/** remove */
fun <E> MutableScatterSet<E>.l(element: E): Boolean = remove(element)

/** clear */
fun MutableScatterSet<*>.e() = clear()
