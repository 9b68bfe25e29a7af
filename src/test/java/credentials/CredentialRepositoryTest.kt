/*
 * One coroutine test chains three CredentialRepository instances on the same application context.
 * Each one waits for its first LoadedState before it is used or checked, so each instance reads
 * what the one before it stored or removed.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package credentials

import app.screen.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p0.LoadedState
import signin.SignInStandIn

/** Signing in stores the credentials in the AccountManager, a fresh repository reads them back, signing out removes them. */
@RunWith(RobolectricTestRunner::class)
class CredentialRepositoryTest {
    @Test
    fun signInReloadSignOut() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val signedIn = SignInStandIn.signIn("ann@example.com", "Ann", "Lee")
        val first = CredentialRepository(context, AppConfig, this, Dispatchers.IO)
        // The initial load finishes before anything is stored.
        first.state.first { it is LoadedState }
        first.storeCredential(signedIn)

        val reloaded = CredentialRepository(context, AppConfig, this, Dispatchers.IO)
        // Subscriptions come back as an empty GetSubscriptionsResponse, so only the rest of the
        // signed-in credentials must survive the reload.
        assertEquals(LoadedState(signedIn.copy(subscriptions = grok_api_v2.GetSubscriptionsResponse())), reloaded.state.first { it is LoadedState })

        // Null is the sign-out value; a third, new repository then loads LoadedState(null).
        reloaded.storeCredential(null)
        val afterSignOut = CredentialRepository(context, AppConfig, this, Dispatchers.IO)
        assertEquals(LoadedState(null), afterSignOut.state.first { it is LoadedState })
    }
}
