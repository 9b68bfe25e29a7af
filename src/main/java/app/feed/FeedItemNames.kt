package app.feed

import androidx.compose.ui.Modifier
import app.content.MediaPostId
import app.grok.media.ContentState
import app.grok.media.FeedEntry
import app.grok.media.FeedRow
import app.grok.media.LoadingState
import app.grok.media.SuccessVideoState
import lazylist.LazyItemScope

/** The kind of a feed entry, as its job id names it (a placeholder entry carries a "dummy" job id). */
val FeedEntry.kind: String
    get() = jobId

/** The post a row of the media grid stands for. */
fun FeedRow.postId(): MediaPostId = request

/** The id of a generation: a running one's uuid, a finished one's video id; none while idle. */
val ContentState.id: String?
    get() = when (this) {
        is LoadingState -> uuid
        is SuccessVideoState -> videoId
        else -> null
    }

/** [modifier] with the item's placement animation of this lazy item scope; without a scope, [modifier] as is. */
fun LazyItemScope?.itemModifier(modifier: Modifier): Modifier =
    if (this == null) modifier else with(this) { modifier.animateItem() }
