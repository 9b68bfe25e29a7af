package app.search

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.settleFrame
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import home.verifiedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The empty conversation shows the chat backdrop: typing a prompt lists the typeahead's suggestions from the
 * server (earlier prompts that hold the text), and a tapped suggestion is asked in the conversation and leaves the field
 * empty.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestSearch {
    @Test
    fun typedPromptListsSuggestions() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            server.postMedia("an owl on a branch", "a fox in the snow")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleFrame(view)

            composedNodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("fox"))
            // Before the text, the newest prompts are suggested; the typed text keeps those that hold it.
            waitForFrames(view) { "a fox in the snow" in composedTexts(view) && "an owl on a branch" !in composedTexts(view) }

            tapText(view, "a fox in the snow")
            waitForFrames(view) { composedTexts(view).any { it.startsWith("Stand-in reply") && "to \"a fox in the snow\"" in it } }
            // The asked suggestion leaves the field empty, and a new chat's backdrop suggests the newest prompts again.
            val field = composedNodes(view).first { SemanticsActions.SetText in it.config }
            assertEquals("", field.config[SemanticsProperties.EditableText].text)
            composedNodes(view).last { SemanticsActions.OnClick in it.config && it.describes("New chat") }.config[SemanticsActions.OnClick].action!!()
            waitForFrames(view) { "an owl on a branch" in composedTexts(view) }
        } finally {
            server.shutdown()
        }
    }
}
