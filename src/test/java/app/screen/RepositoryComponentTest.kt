/*
 * Checks two scoping rules of the app's repository graph under Robolectric. The voice test reads
 * the controller from the graph and connects its room in a coroutine on the application scope. It
 * then idles the main looper so that coroutine runs before the state is read again. The video test
 * stores two users' credentials in turn, idling the looper after each store. It expects the graph
 * to hand out a different repository instance after the switch.
 */
package app.screen

import ai.x.grok.GrokApplication
import android.os.Looper
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import credentials.CredentialRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p0.AuthCredentials

/**
 * The repository graph's voice session follows its room: a connected room shows as connected. Its video generation
 * repository belongs to the signed-in user: another user's sign-in gets a repository of its own.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryComponentTest {
    @Test
    fun voiceSessionFollowsItsRoom() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        // The cast gives access to connectionState and awaitRoom, and fails with
        // ClassCastException if the graph binds another implementation.
        val controller = app.repositoryComponent.voiceController.get() as GrokVoiceController
        assertEquals(ConnectionState.Disconnected, controller.connectionState())
        app.applicationScope.launch { controller.awaitRoom().connect("wss://room.example", "token-1") }
        // Without this idle the launched connect has not run, and the state would still read
        // Disconnected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.Connected, controller.connectionState())
    }

    @Test
    fun videoGenerationFollowsTheSignedInUser() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val credentials = app.appComponent.credentialsRepository.get() as CredentialRepository
        runBlocking { credentials.storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
        shadowOf(Looper.getMainLooper()).idle()
        val first = app.repositoryComponent.videoGenerationRepository.get()

        runBlocking { credentials.storeCredential(AuthCredentials("user-2", "session-2", "token-2")) }
        shadowOf(Looper.getMainLooper()).idle()
        // assertNotSame compares identity, so a new but equal instance passes and the same
        // instance fails.
        assertNotSame(first, app.repositoryComponent.videoGenerationRepository.get())
    }
}
