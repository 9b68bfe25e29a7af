// Stands in for Compose UI's accessibility page text iterator (AccessibilityIterators.PageTextSegmentIterator, internal to the library) under its renamed name.
package o5

/** The page iterator; one instance is shared through [e]. */
class d_2 {
    companion object {
        /** The shared instance. */
        @JvmField
        var e: d_2? = null
    }
}
