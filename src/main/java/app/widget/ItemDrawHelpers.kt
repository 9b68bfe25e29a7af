package app.widget

/**
 * List helpers for saved state.
 */
object ItemDrawHelpers {
    /** The same items in an ArrayList, as Bundle.putParcelableArrayList takes them. */
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = if (items is ArrayList<T>) items else ArrayList(items)
}
