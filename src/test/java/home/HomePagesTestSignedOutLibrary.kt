package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.dismissNotificationPrompt
import ai.x.grok.settleFrame
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.effects.uiState
import java.io.File
import mediacontent.MediaContentEmpty
import mediacontent.MediaContentLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import root.DefaultRootComponent

/**
 * Signed out, the imagine page's heart opens the liked library, which loads (nobody's likes: none) and says so under
 * its back bar; the bar's Back leaves it. Drawn by native graphics to target/screenshot-signed-out-library.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestSignedOutLibrary {
    @Test
    fun signedOutLibrarySaysWhatItIsAndBackLeavesIt() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val screen = ImagineScreen()
            val view = screen.view
            dismissNotificationPrompt(view)
            composedNodes(view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }
                .config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.MediaLibraryChild })
            // No whole frame while the library loads (its spinner runs as long as frames do): one main-thread task at a time.
            val library = (screen.activity.root.stack.value.active.instance as DefaultRootComponent.MediaLibraryChild).component
            val looper = shadowOf(Looper.getMainLooper())
            repeat(2000) { if (library.uiState.value.content == MediaContentLoading) { if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5) } }
            assertEquals(MediaContentEmpty, library.uiState.value.content)
            assertTrue("texts: ${composedTexts(view)}", screen.settleUntil { "No liked media yet" in composedTexts(view) })
            repeat(30) { settleFrame(view) }
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screenshot-signed-out-library.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            // The back bar's button: its label "Back" is the text below it.
            composedNodes(view).first {
                SemanticsActions.OnClick in it.config &&
                    it.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Back" } == true }
            }.config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })
        } finally {
            server.shutdown()
        }
    }
}
