/*
 * Checks that a template tapped on the imagine page fills its prompt field only once: after the
 * field is cleared, opening the liked library and coming back leaves it empty. One media post on
 * the server supplies the template text. The library is driven one main-thread task at a time
 * until it leaves the loading state.
 */
package home

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.dismissNotificationPrompt
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.effects.uiState
import app.imagefeed.model.LoadMoreRequested
import app.search.postMedia
import mediacontent.MediaContentLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/** A tapped template fills the imagine prompt field once: cleared, the field stays empty after the liked library and back. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestTemplateOnce {
    @Test
    fun clearedTemplatePromptStaysCleared() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val template = "a lighthouse at dusk"
            // The posted media's prompt becomes the template chip's text.
            server.postMedia(template)
            val screen = ImagineScreen()
            dismissNotificationPrompt(screen.view)
            fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text)?.any { it.text == template } == true || children.any { it.shows() }
            // The templates row's chip (the conversation page's suggestions come first in the tree).
            fun chip() = composedNodes(screen.view).lastOrNull {
                SemanticsActions.OnClick in it.config && it.shows() && it.parent?.config?.contains(SemanticsProperties.HorizontalScrollAxisRange) == true
            }
            assertTrue("no template chip", screen.settleUntil { chip() != null })
            chip()!!.config[SemanticsActions.OnClick].action!!()
            // Takes the last editable node, the same field the chip fills, and looks it up afresh
            // on each call.
            fun field() = composedNodes(screen.view).last { SemanticsActions.SetText in it.config }
            fun prompt() = field().config.getOrNull(SemanticsProperties.EditableText)?.text
            assertTrue("prompt: ${prompt()}", screen.settleUntil { prompt() == template })
            // Clears the field through its SetText action, and the wait below confirms that the
            // empty text reached the field.
            field().config[SemanticsActions.SetText].action!!(AnnotatedString(""))
            assertTrue("prompt: ${prompt()}", screen.settleUntil { prompt() == "" })

            // The liked library over the page, and back.
            composedNodes(screen.view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }
                .config[SemanticsActions.OnClick].action!!()
            // No frame is settled before the stack is read, so the click must put the library on
            // top at once for this assertion to hold.
            val library = screen.activity.root.stack.value.active.instance
            assertTrue("root child: $library", library is DefaultRootComponent.MediaLibraryChild)
            // No whole frame while the library loads (its loading animation runs as long as frames do): one main-thread
            // task at a time until its empty list has loaded (as HomePagesTestLibraryBack does).
            val component = (library as DefaultRootComponent.MediaLibraryChild).component
            val looper = shadowOf(Looper.getMainLooper())
            repeat(2000) { n ->
                if (component.uiState.value.content == MediaContentLoading) {
                    // Sends LoadMoreRequested on steps 0, 100, 200 and so on while the library is
                    // still loading, so at most 20 requests go out over the 2000 steps.
                    if (n % 100 == 0) component.onEvent(LoadMoreRequested)
                    // Runs one queued main-thread task if there is one, and otherwise sleeps 5 ms
                    // so that background work can post its results. Over 2000 steps this is at
                    // most about 10 s of sleeping.
                    if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5)
                }
            }
            assertTrue(component.uiState.value.content != MediaContentLoading)
            repeat(5) { settleFrame(screen.view) }
            screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
            repeat(10) { settleFrame(screen.view) }
            // After the home page is shown again, the field must read empty rather than showing
            // the template again.
            assertEquals("", prompt())
        } finally {
            server.shutdown()
        }
    }
}
