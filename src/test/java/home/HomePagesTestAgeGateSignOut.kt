package home

import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.dispatch3.tapOnScreen
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p0.LoadedState
import root.DefaultRootComponent

/** The age a signed-in user gave stays with the account: after Sign out, a question meets the year sheet again. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestAgeGateSignOut {
    @Test
    fun signedOutQuestionMeetsTheSheet() {
        val server = ApiServer().start()
        try {
            val credentials = signedInApp(server).appComponent.credentialsRepository.get() as p0.CredentialsRepository
            val page = ConversationDriver()
            page.send("why is the sky blue")
            page.waitUntil("the age verification sheet") { "Verify your age" in page.texts() }
            val year = Calendar.getInstance().get(Calendar.YEAR) - 40
            page.nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(40)
            page.settle()
            page.clickText(year.toString())
            page.click { it.config.getOrNull(SemanticsProperties.TestTag) == "age_verification_confirm_button" }
            page.waitUntil("the answer") { page.lastRow()?.contains("characters") == true }

            // The top bar's menu (its first button) opens the drawer; Settings' Sign out leaves it for the home pages.
            page.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                .minBy { it.boundsInRoot.left + it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
            repeat(5) { page.settle() }
            tapOnScreen(page.activity.window.decorView, "Settings")
            tapOnScreen(page.activity.window.decorView, "Sign out")
            page.waitUntil("signed out") {
                (credentials.state.value as? LoadedState)?.credentials == null && page.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild
            }
            // The home pages come back a little after the root's stack: the question is typed until the send button shows.
            page.waitUntil("the question typed after Sign out") {
                page.nodes().firstOrNull { SemanticsActions.SetText in it.config }?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("why is the sky blue"))
                repeat(3) { page.settle() }
                page.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }
            }
            page.click { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }
            page.waitUntil("the age verification sheet after Sign out") { "Verify your age" in page.texts() }
            assertTrue("texts: ${page.texts()}", "Verify your age" in page.texts())
        } finally {
            server.shutdown()
        }
    }
}
