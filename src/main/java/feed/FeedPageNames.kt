package feed

/** What a feed page shows: a highlights story's conversation or the imagine feed. */
sealed interface FeedConfig

/** A highlights story, opened as a conversation. */
data class HighlightsConfig(
    val id: String,
    val title: String?,
    val description: String?,
    val selected: Boolean,
    val expanded: Boolean,
    val source: String?,
) : FeedConfig

/** The imagine feed. */
data object ImagineConfig : FeedConfig

/** What a gallery detail page is opened with; [index] is the item's position in the gallery. */
data class FeedParams(
    val index: Int,
    val id: String,
    val title: String?,
    val description: String?,
    val source: String?,
    val selected: Boolean,
    val expanded: Boolean,
)

/** The highlights conversation child of a feed page. */
class HighlightsChild(val component: Any)

/** The imagine feed child of a feed page. */
class ImagineFeedChild(val component: Any)

/** The legacy imagine feed child of a feed page. */
class LegacyImagineFeedChild(val component: Any)

/**
 * An event callback bound to a feed page; [index] names the call site. Nothing in the tree
 * describes what the page does with these events, so a call leaves the page unchanged.
 */
class FeedAction(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

/** A callback bound to a feed page, as [FeedAction]. */
class FeedCallback(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}

/** An item callback of the imagine feed bound to a feed page, as [FeedAction]. */
class FeedItemAction(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Unit
}
