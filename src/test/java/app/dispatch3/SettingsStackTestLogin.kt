package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.history.HistoryChild
import credentials.CredentialRepository
import login.LoginChild
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import p0.AuthCredentials
import p0.LoadedState
import root.DefaultRootComponent
import root.SettingsStackChild

/**
 * Signed out, the drawer's settings screen shows the sign-in; it opens the login over the root, which refuses an
 * empty address, signs in with the typed one, stores the credentials, and opens the drawer on the history page.
 * There, Settings opens the settings stack, whose Sign out clears the credentials and leaves the drawer; signed in
 * again, its upgrade row opens the plans, and the settings' back returns to the history page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestLogin {
    @Test
    fun signInFromTheSignedOutDrawerThenSettingsSignOutAndUpgrade() {
        val server = ApiServer().start()
        try {
            val credentials = appOn(server).appComponent.credentialsRepository.get() as CredentialRepository
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            openSettingsStack(activity)
            clickButton(view, "Sign in")
            assertTrue("root: ${activity.root.stack.value.active.instance}", activity.root.stack.value.active.instance is LoginChild)
            clickButton(view, "Continue")
            waitFor(view) { "Enter your email address" in composedTexts(view) }
            signIn(activity, view, "ann@example.com")
            assertEquals("ann@example.com", ((credentials.state.value as LoadedState).credentials as AuthCredentials).email)

            // The history page's Settings opens the settings stack; its Sign out signs out and leaves the drawer.
            clickButton(view, "Settings")
            assertTrue(drawerPage(activity) is SettingsStackChild)
            clickButton(view, "Sign out")
            waitFor(view) { (credentials.state.value as? LoadedState)?.let { it.credentials == null } == true && activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild }

            // Signed in again, the upgrade row opens the plans; closed, the settings' back returns to the history page.
            openSettingsStack(activity)
            clickButton(view, "Sign in")
            signIn(activity, view, "bob@example.com")
            clickButton(view, "Settings")
            waitFor(view) { composedTexts(view).any { it.startsWith("Upgrade to") } }
            clickButton(view, composedTexts(view).first { it.startsWith("Upgrade to") })
            waitFor(view) { "X Premium" in composedTexts(view) }
            clickButton(view, "Close")
            waitFor(view) { drawerPage(activity) is SettingsStackChild && "Subscribe" !in composedTexts(view) }
            composedNodes(view).first { node -> SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true } }
                .config[SemanticsActions.OnClick].action!!()
            waitFor(view) { drawerPage(activity) is HistoryChild }
        } finally {
            server.shutdown()
        }
    }

    /** On the login, types [email] and continues, until the drawer shows its history page. */
    private fun signIn(activity: MainActivity, view: View, email: String) {
        composedNodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(email))
        clickButton(view, "Continue")
        waitFor(view) { drawerPage(activity) is HistoryChild }
    }

    private fun drawerPage(activity: MainActivity) =
        (activity.root.stack.value.active.instance as? DefaultRootComponent.HistoryChild)?.component?.childStackValue?.value?.active?.instance

    /** Taps the button under [view] whose own text (a child node's, unmerged) is [text]. */
    private fun clickButton(view: View, text: String) {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows() }
        composedNodes(view).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action!!()
        repeat(5) { settleTasks(view) }
    }

    private fun waitFor(view: View, done: () -> Boolean) {
        for (i in 0 until 60) {
            settleTasks(view)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached; texts: ${composedTexts(view)}")
    }
}
