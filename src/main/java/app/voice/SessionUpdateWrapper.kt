/*
 * Wraps a SessionUpdate in an envelope whose @Required type, "session.update" by default, is
 * always encoded.
 */
package app.voice

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionUpdateWrapper(
  @Required @SerialName("type") val type: String = "session.update",
  @SerialName("session") val session: SessionUpdate,
)
