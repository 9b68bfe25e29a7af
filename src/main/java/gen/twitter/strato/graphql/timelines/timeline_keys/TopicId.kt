package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

/** Id of a topic that keys a topic timeline; renders as the bare id. */
@Serializable
data class TopicId(
    val id: String,
) {
    override fun toString(): String = id
}
