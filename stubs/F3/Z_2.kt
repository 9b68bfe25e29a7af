// Stands in for androidx.collection's MutableScatterMap under a renamed name (get as d, set as m).
package F3

import androidx.collection.MutableScatterMap

typealias Z_2 = MutableScatterMap<Any?, Any?>

/** Renamed `get`. */
fun MutableScatterMap<Any?, Any?>.d(key: Any?): Any? = get(key)

/** Renamed `set`. */
fun MutableScatterMap<Any?, Any?>.m(key: Any?, value: Any?) {
    set(key, value)
}
