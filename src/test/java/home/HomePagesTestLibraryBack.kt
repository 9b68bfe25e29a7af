package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.effects.uiState
import app.imagefeed.model.LoadMoreRequested
import mediacontent.MediaContentLoading
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/**
 * The media library opened from the imagine page draws its header through the top bar block (ObservedInvoker): the
 * header's back button sends the library's back event, which closes it.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestLibraryBack {
    @Test
    fun headerBackClosesMediaLibrary() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleFrame(view)
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            home.onChildSelected(1)
            repeat(10) { settleFrame(view) }
            composedNodes(view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }
                .config[SemanticsActions.OnClick].action!!()
            val library = activity.root.stack.value.active.instance
            assertTrue("root child: $library", library is DefaultRootComponent.MediaLibraryChild)
            // No whole frame while the library loads (its loading animation runs as long as frames do): one main-thread
            // task at a time until its empty list has loaded.
            val component = (library as DefaultRootComponent.MediaLibraryChild).component
            val looper = shadowOf(Looper.getMainLooper())
            repeat(2000) { n ->
                if (component.uiState.value.content == MediaContentLoading) {
                    if (n % 100 == 0) component.onEvent(LoadMoreRequested)
                    if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5)
                }
            }
            assertTrue(component.uiState.value.content != MediaContentLoading)
            repeat(5) { settleFrame(view) }

            // The header's button: its label "Back" is the text below it.
            composedNodes(view).first {
                SemanticsActions.OnClick in it.config &&
                    it.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Back" } == true }
            }.config[SemanticsActions.OnClick].action!!()
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)
        } finally {
            server.shutdown()
        }
    }
}
