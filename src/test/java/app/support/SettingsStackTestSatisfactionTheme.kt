/*
 * Runs three activities in turn against one started ApiServer. The first switches the theme to
 * Lights out in settings and is destroyed, and the second only settles and is destroyed. The third
 * is expected to show the satisfaction prompt. The check samples the rendered bitmap beside the
 * prompt's title and polls until that pixel equals the Lights out surface colour; native graphics
 * mode is what makes drawing a view produce real pixels.
 */
package app.support

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import ai.x.grok.signedInApp
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.dispatch3.tapOnScreen
import app.dispatch3.waitFor
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import theme.ColorSchemes

/** After Lights out is picked in settings, the satisfaction prompt on the home screen is drawn in it (its surface colour). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsStackTestSatisfactionTheme {
    @Test
    fun promptIsDrawnInThePickedTheme() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            // The flag service's file serves the survey from the third session on: the first picks Lights out.
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            repeat(3) { settleTasks(first.get().window.decorView) }
            openSettingsStack(first.get())
            tapOnScreen(first.get().window.decorView, "Theme: Standard")
            waitFor(first.get().window.decorView, "Lights out") { "Theme: Lights out" in composedTexts(first.get().window.decorView) }
            // The first activity goes through pause, stop and destroy before the next is built, so
            // the runs do not overlap.
            first.pause().stop().destroy()
            Robolectric.buildActivity(MainActivity::class.java).setup().also { repeat(3) { _ -> settleTasks(it.get().window.decorView) } }
                .pause().stop().destroy()

            val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
            assertTrue(textsShowing(view, "How satisfied are you?").contains("How satisfied are you?"))
            // toArgb gives the same packed ARGB Int form that Bitmap.getPixel returns, so the two
            // compare directly.
            val lightsOut = ColorSchemes.lightsOut.surface.toArgb()
            // The pixel is polled rather than read once, so a prompt whose text shows before it is
            // drawn in the picked theme still passes.
            waitFor(view, "the prompt in Lights out") { besideTitle(view) == lightsOut }
        } finally {
            server.shutdown()
        }
    }

    /** The colour (native graphics) of the prompt's surface beside its title. */
    private fun besideTitle(view: View): Int {
        val title = composedNodes(view).last { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "How satisfied are you?" } == true
        }.boundsInWindow
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        // Each call also writes the whole frame as a PNG under target, replacing the previous one,
        // and throws if the file cannot be opened.
        File("target/screenshot-satisfaction-theme.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The pixel sits 8 pixels in from the right edge at the title's vertical centre, so it
        // lands on the surface beside the title rather than on its text; if the decor view spans
        // the 360dp xhdpi screen, that is x = 712 of 720.
        return shot.getPixel(view.width - 8, title.center.y.toInt())
    }
}
