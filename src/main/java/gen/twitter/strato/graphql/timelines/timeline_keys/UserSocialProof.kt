package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable

/** The user whose social proof a timeline lists. */
@Serializable
data class UserSocialProof(
    val userId: Long,
)
