package app.grok.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The metadata object of a daily forecast, kept as it was sent. */
@Serializable
@JvmInline
value class ConversationEventMarker(val values: JsonObject)
