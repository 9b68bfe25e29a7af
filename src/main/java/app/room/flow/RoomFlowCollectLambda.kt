/*
 * Suspending block that, when invoked, collects the tracks state flow of the room's x member and
 * hands each value to a RoomEventCollector built with kind 1.
 */
package app.room.flow

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope

public class RoomFlowCollectLambda(
    @JvmField public val room: Room,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        room.x.tracks.stateFlow.collect(RoomEventCollector(room, 1))
    }
}
