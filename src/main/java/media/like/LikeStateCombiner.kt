package media.like

import app.content.MediaPostId
import app.content.ServerContainerId
import app.grok.media.GrokMediaContainer
import paging.PagingState

/**
 * The liked list that observers see: ids are looked up in the cached containers (a local id
 * through its server id once known), cached containers replace the loaded ones, and each
 * container appears once.
 */
fun combineLikeStates(
    merged: PagingState<Any>,
    containers: Map<MediaPostId, GrokMediaContainer>,
    mapping: Map<MediaPostId, ServerContainerId?>,
): PagingState<GrokMediaContainer> {
    val items = merged.items.mapNotNull { item ->
        when (item) {
            is GrokMediaContainer -> containers[item.containerId] ?: item
            is MediaPostId -> containers[item] ?: mapping[item]?.let { containers[it] }
            else -> null
        }
    }.distinctBy { it.containerId }
    return PagingState(
        items = items,
        nextCursor = merged.nextCursor,
        endReached = merged.endReached,
        isLoading = merged.isLoading,
        error = merged.error,
    )
}
