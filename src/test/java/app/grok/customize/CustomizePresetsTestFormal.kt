package app.grok.customize

import ai.x.grok.composedTexts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.dispatch3.openSettings
import app.dispatch3.tapOnScreen
import app.dispatch3.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signed in, the settings page's Customize opens the preset editor; Formal, then Save (scrolled to on the settings
 * page) keeps it: the editor closes, and reopened it shows Formal selected.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizePresetsTestFormal {
    @Test
    fun formalIsKeptBySave() {
        val server = ApiServer().start()
        try {
            val (view, _) = openSettings(server)
            tapOnScreen(view, "Customize")
            tapOnScreen(view, "Formal")
            waitFor(view, "Formal selected") { card(view, "Formal")?.config?.getOrNull(SemanticsProperties.Selected) == true }
            tapOnScreen(view, "Save")
            waitFor(view, "the editor closed") { "Formal" !in composedTexts(view) }

            tapOnScreen(view, "Customize")
            waitFor(view, "Formal selected again") { card(view, "Formal")?.config?.getOrNull(SemanticsProperties.Selected) == true }
        } finally {
            server.shutdown()
        }
    }
}
