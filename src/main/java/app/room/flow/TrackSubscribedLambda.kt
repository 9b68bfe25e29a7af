/*
 * Suspending block that, when invoked, passes the room to Room.f together with a
 * LocalTrackSubscribed event built from the room, the publication and the room's x member.
 */
package app.room.flow

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import tracks.PublishedTrack

public class TrackSubscribedLambda(
    @JvmField public val room: Room,
    @JvmField public val publication: PublishedTrack,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val participant = room.x
        Room.f(
            room,
            RoomEvent.LocalTrackSubscribed(room, publication, participant),
        )
    }
}
