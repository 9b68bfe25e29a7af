package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An image prompt sent while the server still answers the one before is refused for the rate limit: the imagine page
 * shows the limit's banner, and its dismiss button hides it.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestRateLimit {
    @Test
    fun secondPromptShowsTheRateLimitBanner() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val screen = ImagineScreen()
            screen.sendPrompt("a lighthouse in fog", settle = false)
            screen.sendPrompt("a lighthouse at dawn")
            val limit = "You have reached the limit for now."
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { limit in composedTexts(screen.view) })
            composedNodes(screen.view).last { SemanticsActions.OnClick in it.config && it.describes("Dismiss") }.config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { limit !in composedTexts(screen.view) })
            assertFalse(screen.page.component.state.value.isImageRateLimitBannerVisible)
        } finally {
            server.shutdown()
        }
    }
}
