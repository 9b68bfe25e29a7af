/*
 * Creates a LiveKit Room on the Robolectric application and a microphone TrackPublication owned by
 * its local participant. It starts listening for the room's first event, then runs
 * TrackSubscribedLambda with the test's coroutine scope. It checks the event's room, publication
 * and participant by identity.
 */
package app.room.flow

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A subscribed local track is raised on the room as LocalTrackSubscribed, with the room's local participant. */
@RunWith(RobolectricTestRunner::class)
class TrackSubscribedLambdaTest {
    @Test
    fun raisesLocalTrackSubscribed() = runBlocking {
        val room = Room(RuntimeEnvironment.getApplication())
        val publication = TrackPublication("TR_1", "microphone", null, room.localParticipant)
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before the event is emitted.
        val raised = async(start = CoroutineStart.UNDISPATCHED) { room.events.events.first() }

        TrackSubscribedLambda(room, publication).invoke(this)

        // The cast fails if the first event is of any other type.
        val event = raised.await() as RoomEvent.LocalTrackSubscribed
        assertSame(room, event.room)
        assertSame(publication, event.publication)
        assertSame(room.localParticipant, event.participant)
    }
}
