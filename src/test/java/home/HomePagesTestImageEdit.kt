package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.dismissNotificationPrompt
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import apiserver.Placeholders
import app.grok.media.FeedSection
import imagegen.ui.ImageEditBarState
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With native graphics, a generated image's Edit opens it on its own with its edit bar (no media type tabs), whose send
 * stays off while the edit prompt is empty; "make it snowy" and then "add a red hat" each reach the server as an edit
 * and bring back the image that it drew from the image and the prompt, drawn on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestImageEdit {
    @Test
    fun editPromptsBringBackEditedImages() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val screen = ImagineScreen()
            dismissNotificationPrompt(screen.view)
            val prompt = "a red fox in snow"
            screen.sendPrompt(prompt)
            fun nodes() = composedNodes(screen.view)
            fun state() = screen.page.component.state.value
            fun done() = ((state().imageFeedState.content as? Loaded<*>)?.value as? List<*>)?.filterIsInstance<FeedSection>()
                ?.singleOrNull { it.textItem?.text == prompt }?.entries?.none { it.isPending } == true
            fun edit() = nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.describes("Edit") }
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { done() && edit() != null })
            edit()!!.config[SemanticsActions.OnClick].action!!()

            // The image on its own, its prompt under it, the edit bar (no media type tabs) under that.
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil {
                val texts = composedTexts(screen.view)
                prompt in texts && "IMAGE" !in texts && state().pendingInputAction is ImageEditBarState
            })
            // An empty edit prompt can't be sent.
            val label = screen.view.context.getString(SEND_LABEL)
            fun SemanticsNode.shows(): Boolean = config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows() }
            assertTrue(SemanticsProperties.Disabled in nodes().last { SemanticsActions.OnClick in it.config && it.shows() }.config)

            val original = state().mainMedia!!.imageWithPrompt.image.url
            fun drawn(editPrompt: String, seed: String): Boolean {
                val image = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(editPrompt) } ?: return false
                val shot = Bitmap.createBitmap(screen.view.width, screen.view.height, Bitmap.Config.ARGB_8888)
                screen.view.draw(Canvas(shot))
                val box = image.boundsInWindow
                return shot.getPixel((box.left + box.width / 4).toInt(), (box.top + box.height / 4).toInt()) == Placeholders.colors(seed).first or 0xFF000000.toInt()
            }
            screen.sendPrompt("make it snowy")
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { drawn("make it snowy", "make it snowy$original") })
            screen.sendPrompt("add a red hat")
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { drawn("add a red hat", "add a red hatmake it snowy$original") })
            assertEquals(listOf("make it snowy", "add a red hat"), server.imageEdits.prompts)
        } finally {
            server.shutdown()
        }
    }

    private companion object {
        /** The label of the prompt field's send button (ChatComponents.ActionButton's default text). */
        const val SEND_LABEL = 2131820926
    }
}
