package feed

import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer

/** A media container seen as a thread: its image post leads, its video posts follow. */
typealias PostThread = GrokMediaContainer

/** One video post of a container. */
typealias ThreadReply = ChildNode

/** The container's video posts, in order. */
val GrokMediaContainer.replies: List<ChildNode>
    get() = videos

/** The container's image post, null for a container of videos only. */
val GrokMediaContainer.lead: GrokImagePost?
    get() = imagePost

/** A copy of the container with [replies] as its video posts. */
fun GrokMediaContainer.copy(replies: List<ChildNode>): GrokMediaContainer = copy(videos = replies)
