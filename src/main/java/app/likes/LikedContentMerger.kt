/*
 * Holds suspend two-argument lambdas that combine values into one result. Two lambdas only pair
 * their inputs, and one counts outstanding media work. The other two reconcile a network page of
 * liked items with local like and unlike state. Both merge lambdas keep the network page's wrapper
 * by passing it to withWrappedItems with a new item list.
 */
package app.likes

import app.callback.ResultCallback
import app.content.MediaContainerId
import app.content.MediaPostId
import app.content.ServerContainerId
import media.like.LocalLikeState
import app.media.InProgressMediaContent
import app.media.MediaContainerLikeState
import app.grok.media.MediaContent
import app.media.MediaJob
import app.media.MediaPost
import app.media.MediaProgressSummary
import app.media.PendingMediaContent
import app.paging.withWrappedItems
import app.state.ScreenState
import app.templates.PromptTemplates

/** Suspend combiners for merging flows of network data with locally held state. */
object LikedContentMerger {

    val pairValues: suspend (Any?, Any?) -> Pair<Any?, Any?> =
        { first, second -> Pair(first, second) }

    val pairStateWithCallback: suspend (ScreenState, ResultCallback) -> Pair<ScreenState, ResultCallback> =
        { state, callback -> Pair(state, callback) }

    /**
     * Example: 2 pending and 3 in-progress contents, where 1 id matches a job's progress, give a
     * count of 4, alongside every non-null progress item.
     */
    val summarizeProgress: suspend (Collection<MediaContent>, Map<*, MediaJob>) -> MediaProgressSummary =
        { contents, jobs ->
            val progressItems = jobs.values.mapNotNull { it.progress }
            val pendingCount = contents.count { it is PendingMediaContent }
            // In-progress items that have no matching progress entry yet
            val unmatchedCount = contents.filterIsInstance<InProgressMediaContent>()
                .count { content -> progressItems.none { it.id == content.id } }
            MediaProgressSummary(pendingCount + unmatchedCount, progressItems)
        }

    /**
     * Example: network [A, B, C], locally unliked {B}, locally liked [C, D] gives [A, C, D].
     * Network order comes first, then local-only posts, and distinctBy keeps the first post per
     * id.
     */
    val mergeLikedPosts: suspend (PromptTemplates<MediaPost>, LocalLikeState) -> PromptTemplates<MediaPost> =
        { networkLikedPosts, localLikeState ->
            // Drop posts unliked locally, then add locally liked posts the network does not list yet
            val remotePosts = networkLikedPosts.items
                .filter { MediaPostId(it.id) !in localLikeState.unlikedPostIds }
            val remoteIds = remotePosts.map { MediaPostId(it.id) }.toSet()
            val localOnlyPosts = localLikeState.likedPosts
                .filter { MediaPostId(it.id) !in remoteIds }
            withWrappedItems(
                networkLikedPosts,
                (remotePosts + localOnlyPosts).distinctBy { MediaPostId(it.id) }
            )
        }

    /**
     * Network ids found in either local set are dropped and then re-added from likedIds. Ids
     * sharing a value collapse into one, so a local id and a server id with the same value yield
     * the server one.
     */
    val mergeLikedMediaContainerIds: suspend (PromptTemplates<MediaContainerId>, MediaContainerLikeState) -> PromptTemplates<MediaContainerId> =
        { networkLikedMediaContainerIds, likeState ->
            val remoteIds: Collection<MediaContainerId> = networkLikedMediaContainerIds.items
                .filter { it !in likeState.unlikedIds && it !in likeState.likedIds }
                .toSet()
            // One id per value, preferring a server container id
            val mergedIds = (remoteIds + likeState.likedIds)
                .groupBy { it.value }
                .map { (_, ids) -> ids.firstOrNull { it is ServerContainerId } ?: ids.first() }
            withWrappedItems(networkLikedMediaContainerIds, mergedIds)
        }
}
