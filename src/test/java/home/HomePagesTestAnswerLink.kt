/*
 * Asks a prompt that carries a Markdown link and expects the answer to carry that link. The test
 * then fires the link's click listener by hand and checks, through Robolectric's activity shadow,
 * that the Activity started an ACTION_VIEW intent for the link's URL. The server is shut down in
 * finally, so a failed assertion still frees it.
 */
package home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link tapped in an answer opens in the browser: the Activity starts a view of the link's address. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestAnswerLink {
    @Test
    fun tappedLinkOpens() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.ask("read [the guide](https://docs.example/guide)")
            // Gathers every Text entry from the page's semantics nodes and keeps the first that
            // begins with the reply's prefix. first throws if no answer has rendered.
            val answer = page.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { it.startsWith("Stand-in reply") }
            // Takes the first link annotation over the whole answer. The cast fails if that
            // annotation is not a Clickable one.
            val link = answer.getLinkAnnotations(0, answer.length).first().item as LinkAnnotation.Clickable
            // Calls the listener directly, as a tap would. settle then lets the page act on it.
            link.linkInteractionListener!!.onClick(link)
            page.settle()

            // Takes the next recorded started intent from the shadow. If nothing started, it is
            // null and the next line fails.
            val opened = shadowOf(page.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://docs.example/guide", opened.dataString)
        } finally {
            server.shutdown()
        }
    }
}
