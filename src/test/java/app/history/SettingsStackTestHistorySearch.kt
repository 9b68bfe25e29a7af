package app.history

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The history list's search field narrows the lists to the conversations whose title holds the query (any case).
 * Named after SettingsStackTest so that the pom's frame tests run it in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHistorySearch {
    @Test
    fun searchNarrowsToMatchingTitles() {
        val server = ApiServer().start()
        try {
            val page = HistoryPage(server)
            page.conversation("Bread recipes", "bread")
            page.conversation("Trip to Rome", "rome")
            page.open()
            assertTrue(page.waitFor { "Trip to Rome" in page.texts() && "Bread recipes" in page.texts() })

            page.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ROME"))
            assertTrue("texts: ${page.texts()}", page.waitFor { "Bread recipes" !in page.texts() })
            assertTrue("texts: ${page.texts()}", "Trip to Rome" in page.texts())
            assertFalse("No history yet" in page.texts())
        } finally {
            server.shutdown()
        }
    }
}
