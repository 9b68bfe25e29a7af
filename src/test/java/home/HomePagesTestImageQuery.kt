package home

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import apiserver.Placeholders
import app.conversation.ImageResponseKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A prompt that asks for a picture is answered with an image: the answer row draws the image that the server drew from
 * the prompt, and under it the answer's actions, whose thumbs reach the server as feedback on that answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestImageQuery {
    @Test
    fun imageAnswerIsDrawnWithItsActions() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.send("draw a red fox")
            page.waitUntil("the image answer's actions") { page.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Good answer") == true } }
            val answer = page.store.conversationState.value.messages.last().message!!
            assertEquals(ImageResponseKind.IMAGE_RESPONSE, answer.kind)
            page.clickDescribed("Good answer")
            page.waitUntil("the like on the server") { server.answerTools.responseFeedback[answer.modelResponseMessageId] == "POSITIVE" }

            // A point in the image's upper-left half, on a native-graphics screenshot, has the colour that the server drew there.
            val colour = Placeholders.colors("draw a red fox").first or 0xFF000000.toInt()
            val decor = page.activity.window.decorView
            val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            page.waitUntil("the image drawn") {
                val image = page.nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Stand-in image for \"draw a red fox\"") == true }.boundsInWindow
                decor.draw(Canvas(shot))
                shot.getPixel((image.left + image.width / 5).toInt(), (image.top + image.height / 5).toInt()) == colour
            }
        } finally {
            server.shutdown()
        }
    }
}
