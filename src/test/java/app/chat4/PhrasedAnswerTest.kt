package app.chat4

import ai.x.grok.composedTexts
import ai.x.grok.settleFrame
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.ChatMessage
import app.conversation.ChatEntry
import app.conversation.ChatItemWrapper
import app.draw.ChipRowHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A streaming answer's paragraph appears phrase by phrase: first only its start, in the end all of it. */
@RunWith(RobolectricTestRunner::class)
class PhrasedAnswerTest {
    @Test
    fun paragraphIsRevealedPhraseByPhrase() {
        val sentence = "Light scatters in the air, so the sky looks blue at noon."
        val rich = MarkdownRichText(
            ChatMessage("m1", sentence), isSelectable = true, isEditable = true,
            item = ChatItemWrapper(ChatEntry(id = "m1")), onAction = { _: Any? -> }, isCompact = false, isHighlighted = false,
        )
        val host = object : ChipRowHost {}
        // Frames come only with the time that settleFrame lets pass, so the reveal can be watched.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val activity = controller.get()
            activity.setContent { with(rich) { host.invoke() } }
            val view = activity.window.decorView
            repeat(3) { settleFrame(view) }
            val early = composedTexts(view).joinToString("\n")
            assertFalse(early, early.contains(sentence))
            repeat(120) { settleFrame(view) }
            val all = composedTexts(view).joinToString("\n")
            assertTrue(all, all.contains(sentence))
        } finally {
            // The frame still asked for runs, so later compositions in this JVM get theirs.
            controller.destroy()
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
