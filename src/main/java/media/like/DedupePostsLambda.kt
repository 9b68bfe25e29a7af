/*
 * Resolves an ordered page of container IDs into containers, preferring each local ID's server
 * counterpart, and returns the same page carrying the resolved, deduplicated containers.
 */
package media.like

import ids.ContainerId
import app.content.LocalContainerId
import app.content.ServerContainerId
import app.grok.media.GrokMediaContainer
import paging.withItems
import state.PromptTemplates

class DedupePostsLambda {
    suspend fun invoke(
        orderedContainerIds: PromptTemplates<ContainerId>,
        containersById: Map<ContainerId, GrokMediaContainer>,
        localToRemoteId: Map<LocalContainerId, ServerContainerId>
    ): PromptTemplates<GrokMediaContainer> {
        val list1 = orderedContainerIds.items()
        // A local ID with no server mapping is looked up as it is, and IDs with no container are
        // dropped.
        val list2 = list1.mapNotNull { id ->
            val remoteId = when (id) {
                is ServerContainerId -> id
                is LocalContainerId -> localToRemoteId[id] ?: id
            }
            containersById[remoteId]
        }.distinctBy { it.stableKey ?: it.containerId.value }
        return orderedContainerIds.withItems(list2)
    }
}
