// Stands in for Glance's view-id constants under a renamed name (the first id of inserted views, and how many there may be).
package P6

object Z_2 {
    /**
     * Offset added to the session's counter to make a view id. The served Glance (1.1.1) numbers the
     * views it inserts straight from the translation context's counter, so there is none.
     */
    @JvmField
    val i: Int = 0

    /** How many views a session may number; the served Glance sets no limit of its own. */
    @JvmField
    val j: Int = Int.MAX_VALUE
}
