package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user's imagine page shows the upload tooltip over its upload button: shown, it is stored as seen; tapped, it closes. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestUploadTooltip {
    @Test
    fun uploadTooltipIsSeenThenDismissed() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val screen = ImagineScreen()
            val tooltip = "Start from a photo"
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { tooltip in composedTexts(screen.view) })
            assertTrue(screen.settleUntil { runBlocking { PreferenceStore(app).observeBoolean("has_seen_image_upload_tooltip", false).first() } })

            composedNodes(screen.view).single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == tooltip } == true }
                .config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { tooltip !in composedTexts(screen.view) })
        } finally {
            server.shutdown()
        }
    }
}
