package app.grok.media

/**
 * Transforms the remote generations and drops local generations whose IDs
 * appear in the new remote list.
 * De-duplicates by ID - duplicate items are removed from the list, keeping the first occurrence.
 */
fun VideoGenerations.updateGenerations(
    transform: (List<ItemAnchor>) -> List<ItemAnchor>
): VideoGenerations {
    val newList = transform(remoteVideoGenerations).distinctBy { it.id }
    val newIds = newList.mapTo(hashSetOf(), { it.id })
    // Loading items are matched by remoteId, falling back to uuid. Idle items have no ID, so they
    // are always kept.
    val filteredItems = localVideoGenerations.filter { item ->
        val itemId = when (item) {
            is LoadingState -> item.remoteId ?: item.uuid
            is ItemAnchor -> item.id
            is IdleState -> null
        }
        itemId !in newIds
    }
    return VideoGenerations(filteredItems, newList)
}
