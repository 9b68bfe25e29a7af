package sections

/** Ids of the image feed's sections. */
object SectionIds {
    /** The feed's fixed rows (the gallery and the templates), which stay put rather than animate with the generated sections. */
    private val FIXED = setOf("gallery", "templates")

    /** Whether [id] names one of the feed's fixed rows. */
    @JvmStatic
    fun isFixed(id: String?): Boolean = id in FIXED
}
