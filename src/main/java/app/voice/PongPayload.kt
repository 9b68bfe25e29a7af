/*
 * Serializable pong reply echoing a ping's timestamp as ping_timestamp; the secondary constructor
 * fixes type to "pong".
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.PongPayload")
data class PongPayload(
    val type: String,
    @SerialName("ping_timestamp")
    val pingTimestamp: Long,
) {
    constructor(pingTimestamp: Long) : this("pong", pingTimestamp)

    companion object
}
