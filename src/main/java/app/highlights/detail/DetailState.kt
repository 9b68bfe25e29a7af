/*
 * Holds what the highlight detail screen shows: the story, its source posts and whether those
 * posts are still loading.
 */
package app.highlights.detail

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import highlights.ChangeEvent
import story.SourcePost

internal data class DetailState(
    internal val story: ChangeEvent,
    internal val sourcePosts: ImmutableList<SourcePost> = persistentListOf(),
    internal val isLoadingPosts: Boolean = true,
) {
    /**
     * The text starts with "State(" rather than the class name, and lists the same three fields.
     */
    override fun toString(): String =
        "State(story=$story, sourcePosts=$sourcePosts, isLoadingPosts=$isLoadingPosts)"
}
