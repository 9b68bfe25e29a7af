package highlightsdata

/** The data store of the highlights stories. */
interface HighlightsStore {
    /** The screens the highlights list asks to open; a store that opens none sends nothing. */
    val navigationEvents: kotlinx.coroutines.flow.Flow<Any?>
        get() = kotlinx.coroutines.flow.emptyFlow()

    /** The current stories, without their articles. */
    suspend fun stories(): List<highlights.ChangeEvent>
}
