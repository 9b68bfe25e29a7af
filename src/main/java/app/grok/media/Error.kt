/*
 * Error socket connection state, serialized under a fixed name, holding its message.
 */
package app.grok.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.api.model.SocketConnectionState.Error")
data class Error(val message: String) : SocketConnectionState
