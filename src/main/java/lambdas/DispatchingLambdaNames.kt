package lambdas

import app.grok.media.MainMedia
import history.HistoryItem
import ids.ItemKey

/** The key of a history item, which its tap hands on. */
val HistoryItem.data: ItemKey get() = key

/** The id of the main media's post, if it has one. */
val MainMedia.mediaId: String? get() = imageWithPrompt.postId?.value
