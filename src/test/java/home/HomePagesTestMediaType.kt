package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.settleFrame
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent

/**
 * The imagine page's prompt input bar shows the media type toggle (its tabs under the prompt field): a tapped tab
 * becomes the input's selected tab at once and is stored as the default media type of generation (the image feed's
 * DefaultMediaTypeSaver).
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestMediaType {
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    private fun tapAndRead(view: View, store: PreferenceStore, tab: String): Boolean {
        fun chip() = composedNodes(view).first { SemanticsActions.OnClick in it.config && it.shows(tab) }
        chip().config[SemanticsActions.OnClick].action!!()
        // The tapped tab is the input's selected tab at once.
        repeat(3) { settleFrame(view) }
        assertEquals(tab, true, chip().config.getOrNull(SemanticsProperties.Selected))
        val expected = tab == "IMAGE"
        var stored = !expected
        repeat(100) {
            if (stored != expected) {
                Thread.sleep(50)
                settleFrame(view)
                stored = runBlocking { store.observeBoolean(KEY, !expected).first() }
            }
        }
        return stored
    }

    @Test
    fun mediaTypeTabIsStoredAsDefault() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        settleFrame(view)
        val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
        home.onChildSelected(1)
        repeat(20) { settleFrame(view) }
        val store = PreferenceStore(activity)

        assertEquals(false, tapAndRead(view, store, "VIDEO"))
        assertEquals(true, tapAndRead(view, store, "IMAGE"))
    }

    private companion object {
        const val KEY = "imagine_is_default_media_gen_type_image"
    }
}
