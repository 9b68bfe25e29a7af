// Stands in for the voice-room SDK participant's observable-property store (renamed in the recovered code), as the voice controller's steps read it.
package app.voice

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlin.reflect.KProperty1

/** The observable properties of one participant (none when [participant] is null). */
class ParticipantProperties(private val participant: Participant?) {
    /** The value of [property] of the participant, or null when there is none. */
    fun c(property: KProperty1<Participant, *>): Any? = participant?.let { property.get(it) }
}

/** The property store of the first remote participant (the agent). */
val List<RemoteParticipant>.u: ParticipantProperties
    get() = ParticipantProperties(firstOrNull())
