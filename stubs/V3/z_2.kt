// Stands in for a renamed lazy-grid helper that answers a value for an item index (the library's class is not identified).
package V3

fun interface z_2 {
    /** The value for item [index]. */
    fun c(index: Int): Any?
}
