package app.dispatch3

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.clickText
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import credentials.CredentialRepository
import p0.LoadedState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p0.AuthCredentials
import root.DefaultRootComponent

/**
 * The main settings screen's "Sign out" (its customization footer) clears the credential that the app graph's
 * credential repository stores, then leaves settings; the drawer opened again shows the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestSignOut {
    @Test
    fun signOutClearsTheStoredCredentialAndLeavesSettings() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val credentials = app.appComponent.credentialsRepository.get() as CredentialRepository
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        openSettingsStack(activity)
        runBlocking { credentials.storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
        assertEquals("user-1", ((credentials.state.value as LoadedState).credentials as AuthCredentials).userId)

        clickText(view, "Sign out")
        for (i in 0 until 40) {
            settleTasks(view)
            if (activity.root.stack.value.active.instance !is DefaultRootComponent.HistoryChild) break
            Thread.sleep(50)
        }
        assertEquals(null, runBlocking { withTimeout(5_000) { credentials.state.first { it is LoadedState && it.credentials == null } } }.let { (it as LoadedState).credentials })
        assertTrue("root: ${activity.root.stack.value.active.instance}", activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)

        // Signed out again, the menu opens the drawer on the settings stack, which shows the sign-in again.
        openSettingsStack(activity)
        assertTrue("texts: ${composedTexts(view)}", "Sign in" in composedTexts(view))
    }
}
