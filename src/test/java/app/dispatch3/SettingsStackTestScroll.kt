package app.dispatch3

import ai.x.grok.GrokApplication
import apiserver.ApiServer
import credentials.CredentialRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p0.LoadedState

/**
 * Signed in, the settings page is one list that scrolls as a whole: each of its rows, down to Sign out, comes on
 * screen by scrolling the page, and Sign out, tapped there, signs out.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestScroll {
    @Test
    fun everyRowIsReachedByScrollingThePage() {
        val server = ApiServer().start()
        try {
            val (view, _) = openSettings(server)
            for (row in listOf("Data controls", "Profile", "Customize", "Theme: Standard", "Auto-generate video", "Autoplay feed videos")) {
                scrollOnScreen(view, row)
            }
            tapOnScreen(view, "Sign out")
            val credentials = (RuntimeEnvironment.getApplication() as GrokApplication).appComponent.credentialsRepository.get() as CredentialRepository
            waitFor(view, "signed out") { (credentials.state.value as? LoadedState)?.credentials == null }
        } finally {
            server.shutdown()
        }
    }
}
