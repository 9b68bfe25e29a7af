/*
 * Checks, on a native-graphics 360×640dp xhdpi screen, that both images generated for an imagine
 * prompt are painted. After the prompt is sent, the test repeatedly renders the view into a
 * bitmap. It samples one pixel in each clickable cell described by the prompt, and accepts a pixel
 * only if its colour belongs to either image's placeholder colours.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.describes
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import apiserver.Placeholders
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With native graphics (the start's mode), the two images that the server drew for an image prompt are drawn in their
 * cells of the imagine page: each cell shows a pixel of its image's colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestImageDrawn {
    @Test
    fun generatedImagesAreDrawn() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val screen = ImagineScreen()
            val prompt = "a red fox in snow"
            screen.sendPrompt(prompt)
            // The cells are queried again on each call, so every check sees the current composed
            // tree.
            fun cells() = composedNodes(screen.view).filter { SemanticsActions.OnClick in it.config && it.describes(prompt) }
            // The seeds are the prompt plus "#0" and "#1". Or-ing in 0xFF000000 makes each colour
            // fully opaque, so it can equal the ARGB value that getPixel returns.
            val colours = (0..1).flatMap { Placeholders.colors("$prompt#$it").toList() }.map { it or 0xFF000000.toInt() }
            fun drawn(): Boolean {
                val shot = Bitmap.createBitmap(screen.view.width, screen.view.height, Bitmap.Config.ARGB_8888)
                screen.view.draw(Canvas(shot))
                // There must be exactly two cells, and each sampled pixel must match. The sample
                // sits a quarter into the box: a 200×200 box at (40, 100) is sampled at (90, 150).
                return cells().size == 2 && cells().all { cell ->
                    val box = cell.boundsInWindow
                    shot.getPixel((box.left + box.width / 4).toInt(), (box.top + box.height / 4).toInt()) in colours
                }
            }
            // settleUntil reports whether drawn became true.
            assertTrue("the cells show no image", screen.settleUntil(::drawn))
        } finally {
            server.shutdown()
        }
    }
}
