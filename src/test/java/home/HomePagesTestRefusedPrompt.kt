/*
 * Sends an empty image prompt straight to the imagine page component, bypassing the input bar. It
 * then waits for the generation error, formatted with the server's rejection code, to appear among
 * the composed texts.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedTexts
import apiserver.ApiServer
import app.grok.media.MediaType
import imagegen.ui.OnMediaGenPromptSend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An empty image prompt is refused by the server: the imagine page shows the generation error. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestRefusedPrompt {
    @Test
    fun refusedPromptShowsTheError() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val screen = ImagineScreen()
            screen.page.component.onEvent(OnMediaGenPromptSend("", false, MediaType.IMAGE))
            // The expected message is built from the app's own string resource, so it follows any
            // wording change there.
            val message = screen.view.context.getString(app.R.string.imagine_generation_error, "IMAGE_QUERY_REJECTED")
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { message in composedTexts(screen.view) })
        } finally {
            server.shutdown()
        }
    }
}
