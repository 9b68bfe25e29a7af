package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

/** The query a search timeline is keyed by. */
@Serializable
data class SearchQuery(
    val rawQuery: String,
)
