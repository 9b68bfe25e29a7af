package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apiserver.ApiServer
import app.search.postVideos
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user's imagine page shows the upload tooltip over its upload button: shown, it is stored as seen, and a moment
 * later it goes. The feed's last cell scrolls clear of the upload buttons.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestUploadTooltip {
    @Test
    fun uploadTooltipIsSeenThenGoes() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            server.postVideos(*Array(8) { "post ${it + 1}" })
            val screen = ImagineScreen()
            val tooltip = "Start from a photo"
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { tooltip in composedTexts(screen.view) })
            assertTrue(screen.settleUntil { runBlocking { PreferenceStore(app).observeBoolean("has_seen_image_upload_tooltip", false).first() } })
            // Seen, it goes by itself.
            assertTrue(screen.settleUntil { tooltip !in composedTexts(screen.view) })

            // At the feed's end, its last cell (the oldest post's) is clear of the upload buttons over the feed.
            fun control(label: String) = composedNodes(screen.view).lastOrNull { SemanticsActions.OnClick in it.config && it.describes(label) }
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { control("post 1") != null || control("post 8") != null })
            composedNodes(screen.view).last { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                .config[SemanticsActions.ScrollBy].action!!(0f, 20000f)
            assertTrue(screen.settleUntil { control("post 1") != null })
            assertTrue("cell ${control("post 1")!!.boundsInWindow}, buttons ${control("Photos")!!.boundsInWindow}",
                control("post 1")!!.boundsInWindow.bottom <= control("Photos")!!.boundsInWindow.top)
        } finally {
            server.shutdown()
        }
    }
}
