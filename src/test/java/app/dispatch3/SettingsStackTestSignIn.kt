package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import apiserver.ApiServer
import app.history.HistoryChild
import credentials.CredentialRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import p0.AuthCredentials
import root.DefaultRootComponent
import root.SettingsStackChild

/**
 * The history drawer opened while signed out shows the settings stack; a sign-in made while the app is paused turns
 * it to the history page when the app resumes (the history root re-reads the signed-in state on resume).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestSignIn {
    @Test
    fun signInWhilePausedTurnsDrawerToHistory() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            openSettingsStack(activity)
            val drawer = (activity.root.stack.value.active.instance as DefaultRootComponent.HistoryChild).component
            assertTrue(drawer.childStackValue.value.active.instance is SettingsStackChild)

            controller.pause()
            runBlocking { (app.appComponent.credentialsRepository.get() as CredentialRepository).storeCredential(AuthCredentials("user-1", "session-1", "token-1")) }
            controller.resume()
            repeat(5) { settleTasks(view) }
            val page = drawer.childStackValue.value.active.instance
            assertTrue("history root page: $page", page is HistoryChild)
        } finally {
            server.shutdown()
        }
    }
}
