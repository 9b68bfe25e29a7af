// Stands in for coil3's Extras.Builder (renamed y8.h_2), whose map `a` is private in the library: the entries are copied into the loader's extras when it is built.
package y8

import coil3.Extras

/** The extras set on an image loader builder, by key. */
class h_2 {
    @JvmField
    val a: MutableMap<Extras.Key<*>, Any?> = LinkedHashMap()
}
