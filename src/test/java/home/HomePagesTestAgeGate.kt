package home

import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A prompt from a signed-in user whose age isn't known opens the age verification sheet and waits (Back opens the sheet
 * again); once the user gives an adult's year of birth, the prompt is asked and answered.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestAgeGate {
    @Test
    fun unverifiedPromptWaitsForTheSheet() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val page = ConversationDriver()
            page.send("why is the sky blue")
            page.waitUntil("the age verification sheet") { "Verify your age" in page.texts() }
            repeat(10) { Thread.sleep(30); page.settle() }
            assertTrue(page.store.conversationState.value.messages.isEmpty())
            // Back on the sheet opens it again: it still holds the question.
            ShadowDialog.getLatestDialog().onBackPressed()
            repeat(5) { page.settle() }
            assertTrue("texts: ${page.texts()}", "Verify your age" in page.texts())

            // The sheet lists the years newest first: forty years back is an adult's.
            val year = Calendar.getInstance().get(Calendar.YEAR) - 40
            page.nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(40)
            page.settle()
            page.clickText(year.toString())
            page.click { it.config.getOrNull(SemanticsProperties.TestTag) == "age_verification_confirm_button" }

            page.waitUntil("the answer") { page.lastRow()?.contains("characters") == true }
            assertTrue("texts: ${page.texts()}", "Verify your age" !in page.texts())
            assertTrue(page.lastRow()!!, page.lastRow()!!.contains("\"why is the sky blue\""))
        } finally {
            server.shutdown()
        }
    }
}
