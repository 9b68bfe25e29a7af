package app.chat4

import ai.x.grok.composedTexts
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An answer's markdown is shown with its details block opened up and its TeX as math, not as raw tags or dollars; a
 * heading keeps a closing '#' of its text, and a line that opens with inline triple backticks stays a paragraph.
 */
@RunWith(RobolectricTestRunner::class)
class MarkdownRichTextTest {
    @Test
    fun detailsAndMathAreRendered() {
        val texts = shownTexts("<details><summary>Why</summary>Because light scatters</details>\n\nEnergy is \$E=mc^2\$ here.")
        val all = texts.joinToString("\n")
        assertTrue(all, all.contains("Summary:"))
        assertTrue(all, all.contains("Because light scatters"))
        assertFalse(all, all.contains("<details") || all.contains("<summary") || all.contains("\$E"))
        assertTrue(all, all.contains("Energy is E=mc^2 here."))
    }

    @Test
    fun headingHashAndInlineTripleBackticksStayText() {
        val texts = shownTexts("## C#\n\n```x``` marks code here.\n\nAfter")
        val all = texts.joinToString("\n")
        assertTrue(all, "C#" in texts)
        assertTrue(all, all.contains("marks code here.") && !all.contains("```"))
        assertTrue(all, "After" in texts)
    }

    /** The texts that [markdown] shows as an answer's rich text. */
    private fun shownTexts(markdown: String): List<String> {
        val rich = MarkdownRichText(
            ChatMessage("m1", markdown), isSelectable = false, isEditable = false,
            item = ChatItemWrapper(ChatEntry(id = "m1")), onAction = { _: Any? -> }, isCompact = false, isHighlighted = false,
        )
        val host = object : ChipRowHost {}
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { with(rich) { host.invoke() } }
        shadowOf(Looper.getMainLooper()).idle()
        return composedTexts(activity.window.decorView)
    }
}
