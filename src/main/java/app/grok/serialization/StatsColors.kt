package app.grok.serialization

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The colors object of a stats visual, kept as it was sent. */
@Serializable
@JvmInline
value class StatsColors(val values: JsonObject)
