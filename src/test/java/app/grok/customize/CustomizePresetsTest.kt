package app.grok.customize

import ai.x.grok.MainActivity
import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.dispatch3.RootChild
import app.dispatch3.tapOnScreen as tap
import app.dispatch3.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main settings screen's "Customize" opens the preset editor with the config's presets (as the flag service's
 * file serves them) and the custom one; a written custom instruction is saved (created on the server) and becomes the
 * app-wide selected preset, and the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizePresetsTest {
    @Test
    fun customInstructionBecomesTheSelectedPreset() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }
            val stack = openSettingsStack(activity)
            val presets = (stack.stack.value.active.instance as RootChild).component.presets

            tap(view, "Customize")
            repeat(5) { settleTasks(view) }
            assertTrue("texts: ${composedTexts(view)}", "Formal" in composedTexts(view) && "Custom" in composedTexts(view))

            tap(view, "Custom")
            repeat(3) { settleTasks(view) }
            // The presets are drawn as cards (PresetRowsContent); the tapped one is the selected one.
            assertEquals(true, card(view, "Custom")?.config?.getOrNull(SemanticsProperties.Selected))
            composedNodes(view).first { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("Answer in haiku"))
            repeat(3) { settleTasks(view) }
            tap(view, "Save")
            val holder = app.repositoryComponent.grokCustomizationStateHolder.get() as GrokCustomizationStateHolder
            for (i in 0 until 50) {
                settleTasks(view)
                if (holder.state.value.selectedPreset != null && presets.presetSlot.value.child == null) break
                Thread.sleep(100)
            }
            val selected = holder.state.value.selectedPreset
            assertEquals("Answer in haiku", selected?.prompt)
            assertEquals(CustomStyle.INSTANCE, selected?.type)
            assertTrue("server id: ${selected?.id}", selected!!.id.value.startsWith("prompt-"))
            assertNull(presets.presetSlot.value.child)

            // Reopened, the editor shows the kept preset selected, with its instruction.
            tap(view, "Customize")
            waitFor(view, "Custom selected") { card(view, "Custom")?.config?.getOrNull(SemanticsProperties.Selected) == true }
            assertTrue(composedNodes(view).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Answer in haiku" })
        } finally {
            server.shutdown()
        }
    }
}

/** The preset card (PresetRowsContent) that shows [title]. */
internal fun card(view: View, title: String): SemanticsNode? = composedNodes(view).lastOrNull { node ->
    SemanticsActions.OnClick in node.config && node.children.any { child ->
        child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true
    }
}
