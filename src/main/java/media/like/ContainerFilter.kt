/*
 * Transforms a local like state for one container, chosen by mode: mode 0 records an unlike, and
 * any other mode only drops the container's unlike mark.
 */
package media.like

import ids.ContainerId
import app.grok.media.LocalLikeStateV2
import app.grok.media.create

class ContainerFilter(
    private val mode: Int,
    private val containerId: ContainerId,
) : (LocalLikeStateV2) -> LocalLikeStateV2 {
    override fun invoke(state: LocalLikeStateV2): LocalLikeStateV2 = when (mode) {
        0 -> {
            val newLikes = state.likedMediaContainers.filter { it != containerId }
            val newUnlikes = state.unlikedMediaContainers + containerId
            LocalLikeStateV2.create(newLikes, newUnlikes)
        }
        else -> {
            val newUnlikes = state.unlikedMediaContainers.filter { it != containerId }
            LocalLikeStateV2.create(state.likedMediaContainers, newUnlikes.toSet())
        }
    }
}
