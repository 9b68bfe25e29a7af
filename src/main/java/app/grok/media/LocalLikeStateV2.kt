/*
 * Records which media posts were liked locally, as a list, and which were unliked, as a set.
 */
package app.grok.media

import app.content.MediaPostId

data class LocalLikeStateV2(
    val likedMediaContainers: List<MediaPostId>,
    val unlikedMediaContainers: Set<MediaPostId>,
) {
    companion object {
        val EMPTY: LocalLikeStateV2 = LocalLikeStateV2(emptyList(), emptySet())
    }
}
