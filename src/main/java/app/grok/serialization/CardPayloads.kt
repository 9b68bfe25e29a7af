package app.grok.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/*
 * The parts of the cards' payloads that the lazy serializers (`LazyInitializer`) read in lists:
 * like the forecast's days and the stats' colors, each is kept as it was sent.
 */

/** One section of a card's payload, kept as it was sent. */
@Serializable
@JvmInline
value class Section(val values: JsonObject)

/** One event of a card's payload (a game, a schedule entry), kept as it was sent. */
@Serializable
@JvmInline
value class Event(val values: JsonObject)

/** One row of a card's table, kept as it was sent. */
@Serializable
@JvmInline
value class Row(val values: JsonObject)

/** The serializer of one entry of a card's list, kept as it was sent. */
object EntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()

/** The serializer of one value of a card's series, kept as it was sent. */
object ValueSerializer : KSerializer<JsonElement> by JsonElement.serializer()

/** The serializer of one cell of a card's table, kept as it was sent. */
object CellSerializer : KSerializer<JsonElement> by JsonElement.serializer()
