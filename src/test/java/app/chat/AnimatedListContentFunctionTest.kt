/*
 * Composes AnimatedListContentFunction for three entries inside a LazyColumn on a plain
 * ComponentActivity. It then reads the texts back through composedTexts and expects the section
 * title, both conversation titles and the one preview that is present, in that order.
 */
package app.chat

import ai.x.grok.composedTexts
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation list's item content draws each entry by its kind: section titles and conversation rows. */
@RunWith(RobolectricTestRunner::class)
class AnimatedListContentFunctionTest {
    @Test
    fun itemsShowSectionsAndConversations() {
        val entries = listOf(
            SectionEntry("Today"),
            ConversationEntry("c1", "Trip plans", "Pack light"),
            ConversationEntry("c2", "Recipes", null),
        )
        // The two empty lambdas take no action, so no callback has an effect during the test.
        val content = AnimatedListContentFunction(entries, "c2", {}, {}, 1)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // The function is called directly as each item's content, with the item scope, the
                // index, the current composer and 0 for the changed flags.
                items(entries.size) { index -> content.invoke(this, index, currentComposer, 0) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // "Recipes" has a null preview, so it adds no text; composedTexts lists parents before
        // their children, which gives this order.
        assertEquals(listOf("Today", "Trip plans", "Pack light", "Recipes"), composedTexts(activity.window.decorView))
    }
}
