/*
 * Drives the conversation page against a locally started ApiServer to check the model picker, and
 * shuts the server down in finally whatever the outcome.
 */
package home

import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The model picker lists the models of the server's configuration; the picked one answers the next prompt. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestModelPicker {
    @Test
    fun pickedModelAnswers() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.waitUntil("the picker") { "Model" in page.texts() }
            // Before the menu opens, no text reads "expert", so the later check on it proves that
            // the pick took effect.
            assertTrue(page.texts().none { it == "expert" })

            page.clickText("Model")
            assertTrue("texts: ${page.texts()}", page.texts().containsAll(listOf("fast", "expert")))
            page.clickText("expert")
            assertTrue("texts: ${page.texts()}", "expert" in page.texts() && "fast" !in page.texts())

            val answer = page.ask("which model are you")
            // The reply's text names the model that answered, so this prefix proves the prompt
            // went out with the picked model.
            assertTrue(answer, answer.startsWith("Stand-in reply from standin-expert to \"which model are you\""))
        } finally {
            server.shutdown()
        }
    }
}
