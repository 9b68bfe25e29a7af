package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.search.postMedia
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With templates switched on in the feature flags, the imagine page's templates row shows the server's templates
 * (the prompts of its media posts); a tapped template fills the prompt field.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestTemplates {
    @Test
    fun tappedTemplateFillsThePrompt() {
        val server = ApiServer().start()
        try {
            appOn(server)
            server.postMedia("a lighthouse at dusk")
            val screen = ImagineScreen()
            val template = "a lighthouse at dusk"
            fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text)?.any { it.text == template } == true || children.any { it.shows() }
            // The row's chip (the conversation page's suggestions come first in the tree).
            fun chip() = composedNodes(screen.view).lastOrNull {
                SemanticsActions.OnClick in it.config && it.shows() && it.parent?.config?.contains(SemanticsProperties.HorizontalScrollAxisRange) == true
            }
            assertTrue("no template chip", screen.settleUntil { chip() != null })
            chip()!!.config[SemanticsActions.OnClick].action!!()
            fun prompt() = composedNodes(screen.view).last { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.EditableText)?.text
            assertTrue("prompt: ${prompt()}", screen.settleUntil { prompt() == template })
        } finally {
            server.shutdown()
        }
    }
}
