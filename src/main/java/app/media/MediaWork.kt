package app.media

import app.content.MediaContainerId
import app.grok.media.GrokMediaPost
import app.grok.media.MediaContent

/** A liked media post as the like merging knows it: the repository's [GrokMediaPost]. */
typealias MediaPost = GrokMediaPost

/** Media content that is waiting to start; it counts as outstanding work. */
data class PendingMediaContent(val id: String) : MediaContent

/** Media content being generated; [id] matches the progress of the job that makes it. */
data class InProgressMediaContent(val id: String) : MediaContent

/** A running media job; [progress] is the content it has made so far, null before it reports. */
data class MediaJob(val progress: InProgressMediaContent?)

/** The outstanding media work: [count] contents not done yet, and the jobs' [items] in progress. */
data class MediaProgressSummary(val count: Int, val items: List<InProgressMediaContent>)

/** Local like state of media containers: ids liked and ids unliked on the device. */
data class MediaContainerLikeState(
    val likedIds: List<MediaContainerId> = emptyList(),
    val unlikedIds: Set<MediaContainerId> = emptySet(),
)
