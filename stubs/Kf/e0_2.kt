// Stands in for the voice-room SDK participant's table of observable properties (renamed in the recovered code).
package Kf

import io.livekit.android.room.participant.Participant
import kotlin.reflect.KProperty1

object e0_2 {
    /** The participant's observable properties by index; 14 is its audio track publications. */
    @JvmField
    val w: PropertyTable = PropertyTable()

    class PropertyTable {
        operator fun get(index: Int): KProperty1<Participant, *> = when (index) {
            14 -> Participant::audioTrackPublications
            else -> throw IndexOutOfBoundsException("No participant property $index")
        }
    }
}
