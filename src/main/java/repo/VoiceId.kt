package repo

import kotlinx.serialization.Serializable

/** The id of a voice. */
@Serializable
@JvmInline
value class VoiceId(val value: String)
