package app.startup

import ai.x.grok.GrokApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p0.CredentialsRepository
import p0.LoadedState
import signin.SignInStandIn

/** The app graph's credentials provider: one repository for the process, holding the user who signed in. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    @Test
    fun credentialsProviderKeepsTheSignedInUser() {
        val graph = (RuntimeEnvironment.getApplication() as GrokApplication).appComponent
        val signedIn = SignInStandIn.signIn("ann@example.com", "Ann", "Lee")
        runBlocking {
            val repository = graph.credentialsRepository.get() as CredentialsRepository
            repository.state.first { it is LoadedState }
            repository.storeCredential(signedIn)
        }
        assertEquals(LoadedState(signedIn), (graph.credentialsRepository.get() as CredentialsRepository).state.value)
    }
}
