package app.grok.media

/** A text line of a feed section; [isFinal] once the server sent the final text. */
data class TextItem(val text: String, val isFinal: Boolean = false) {
    companion object {
        /** [item] with its text removed. */
        fun cleared(item: TextItem): TextItem = item.copy(text = "")
    }
}

/** One prompt of the image generation feed with the images generated for it. */
data class FeedSection(
    val id: String,
    val entries: List<FeedEntry> = emptyList(),
    val textItem: TextItem? = null,
)

/**
 * The video generations of one media item: the local [states] (running, finished or idle) and
 * the finished [anchors] known to the server. [selection] is the uuid of the selected one.
 */
data class PostCollection(
    val states: List<ContentState?>,
    val anchors: List<ItemAnchor>,
    val selection: String? = null,
) {
    val items: List<ContentState?>
        get() = states

    /** The newest finished generation: the last that the server listed, or null without one. */
    fun latest(): ItemAnchor? = anchors.lastOrNull()

    companion object {
        val EMPTY = PostCollection(emptyList(), emptyList())

        /** What a post liked on the device starts with: no generations. */
        val DEFAULT = EMPTY

        fun of(states: List<ContentState?>, anchors: List<ItemAnchor>): PostCollection = PostCollection(states, anchors)

        fun create(items: List<ContentState?>, selection: String?): PostCollection =
            PostCollection(items, emptyList(), selection)
    }
}

/** One post of a media post page. */
data class MediaPostItem(
    val id: String,
    val title: String,
    val prompt: String?,
    val mode: String?,
    val mediaUrl: String?,
    val originalMediaUrl: String?,
)

/** A photo of the device gallery shown in the feed; [mediaId] is its content uri. */
data class GalleryPhoto(
    val id: Long,
    val mediaId: String,
    val selected: Boolean = false,
    /** Picked by the user while photo access is limited; shown only while access stays limited. */
    val isLimitedSelection: Boolean = false,
)

/** A gallery photo of the new picker, with its thumbnail. */
data class GalleryPhotoV2(
    val id: Long,
    val path: String,
    val selected: Boolean,
    val thumbnail: Any?,
) {
    val mediaId: String
        get() = path
}
