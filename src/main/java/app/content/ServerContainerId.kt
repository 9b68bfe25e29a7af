package app.content

import kotlinx.serialization.Serializable

/** A media container id that the server assigned. */
@Serializable
data class ServerContainerId(
    override val value: String,
) : MediaPostId
