/*
 * Composes ChatContentLambda twice in one Column, once with kind 0 and once with kind 1, and
 * invokes each result directly with the current composer. It then drains the main looper and reads
 * every composed text from the decor view, expecting the two labels in column order.
 */
package app.chat3

import ai.x.grok.composedTexts
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The label content shows its label as a full-width caption (kind 0) and as a card-styled label (kind 1). */
@RunWith(RobolectricTestRunner::class)
class ChatContentLambdaTest {
    @Test
    fun captionAndCardShowTheLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ChatContentLambda("Caption text", 0).invoke(Unit, currentComposer, 0)
                ChatContentLambda("Card text", 1).invoke(Unit, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing whole lists also checks that no other text, such as an extra caption, is
        // composed.
        assertEquals(listOf("Caption text", "Card text"), composedTexts(activity.window.decorView))
    }
}
