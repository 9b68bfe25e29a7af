package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.settleTasks
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.conversation.ImageResponseKind
import chat.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * A prompt in an open conversation that the API server answers with an image query: the conversation's answer row
 * becomes the image answer, and the streamed image fills it, complete, with the server's response id.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestImageQuery {
    private fun send(view: View, prompt: String) {
        composedNodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(prompt))
        settleTasks(view)
        composedNodes(view).single { it.config.getOrNull(SemanticsProperties.TestTag) == "input_send_button" }
            .config[SemanticsActions.OnClick].action!!()
        settleTasks(view)
    }

    private fun waitFor(view: View, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            Thread.sleep(50)
            settleTasks(view)
        }
    }

    @Test
    fun imageQueryFillsTheAnswerRow() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleTasks(view)
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            val store = (home.stack.value.items[0].instance as ConversationPage).component.chatComponent

            // The first prompt opens the conversation; an image model answers the next one with an image query.
            send(view, "why is the sky blue")
            waitFor(view) { store.mutableState.value.conversationId != null && !store.mutableState.value.isResponding }
            store.openModel("grok-image")
            send(view, "draw a red fox")
            fun answer() = store.conversationState.value.messages.last().message!!
            waitFor(view) {
                store.conversationState.value.messages.size == 4 && !store.mutableState.value.isResponding &&
                    answer().id.startsWith("response")
            }

            val answer = answer()
            assertEquals(answer.toString(), ImageResponseKind.IMAGE_RESPONSE, answer.kind)
            assertEquals(1, answer.imageCount)
            val image = answer.images.single() as ImageItem
            assertTrue(image.toString(), image.complete && image.url.endsWith(".png"))
            assertEquals("draw a red fox", store.conversationState.value.messages.dropLast(1).last().message!!.text)
        } finally {
            server.shutdown()
        }
    }
}
