package merge

import app.content.MediaPostId
import app.grok.media.GrokMediaContainer
import app.grok.media.LocalLikeStateV2
import paging.PagingState

/**
 * Lays the local like state over the loaded liked posts: unliked containers are dropped, and the
 * ids liked on this device that the pages don't hold yet come first, newest like first, as ids
 * (their containers are looked up afterwards).
 */
fun mergeLikeState(remote: PagingState<Any>, local: LocalLikeStateV2): PagingState<Any> {
    val remoteItems = remote.items.filter { item ->
        (item as? GrokMediaContainer)?.containerId !in local.unlikedMediaContainers
    }
    val remoteIds = remoteItems.mapNotNullTo(HashSet<MediaPostId>()) { (it as? GrokMediaContainer)?.containerId }
    val localOnly = local.likedMediaContainers.asReversed().filter { it !in remoteIds && it !in local.unlikedMediaContainers }
    return remote.copy(items = localOnly + remoteItems)
}
