package app.grok.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One day of a daily forecast, kept as it was sent. */
@Serializable
@JvmInline
value class ConversationState(val values: JsonObject)
