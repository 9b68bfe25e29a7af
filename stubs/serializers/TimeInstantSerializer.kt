// Hands the renamed kotlin.time.Instant serializer on to kotlinx.serialization's built-in one (ISO-8601 text).
@file:OptIn(ExperimentalTime::class)

package serializers

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object TimeInstantSerializer : KSerializer<Instant> by Instant.serializer()
