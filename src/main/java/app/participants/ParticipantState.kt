package app.participants

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Identity of a room participant. */
@JvmInline
value class ParticipantKey(val identity: String)

/** The job that follows one participant's tracks. */
class TrackHolder(val job: Job?)

/** Participants being followed, each with its tracking job; [track] runs until cancelled. */
class ParticipantState(private val track: suspend (ParticipantKey) -> Unit) {
    val participants = MutableStateFlow<Map<ParticipantKey, TrackHolder>>(emptyMap())

    /** Follows [key]'s tracks in the calling coroutine and records its job. */
    suspend fun startTracking(key: ParticipantKey) {
        val job = kotlin.coroutines.coroutineContext[Job]
        val holder = TrackHolder(job)
        participants.update { it + (key to holder) }
        try {
            track(key)
        } finally {
            participants.update { if (it[key] === holder) it - key else it }
        }
    }
}
