package app.dispatch3

import ai.x.grok.composedNodes
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With its editor closed, the settings page's Customize is followed by the next row as the other rows follow each
 * other: no blank band stands between them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsStackTestCustomizeGap {
    @Test
    fun noBlankBandUnderCustomize() {
        val server = ApiServer().start()
        try {
            val (view, _) = openSettings(server)
            scrollOnScreen(view, "Customize")
            // The page's tappable rows, top to bottom, where they are laid out.
            val rows = composedNodes(view).filter { SemanticsActions.OnClick in it.config }.sortedBy { it.positionInRoot.y }
            val customize = rows.indexOfLast { it.says("Customize") }
            val bottom = rows[customize].positionInRoot.y + rows[customize].size.height
            val gap = rows[customize + 1].positionInRoot.y - bottom
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screenshot-settings-customize.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The next row follows the closed Customize as the rows follow each other (the button's touch margin apart).
            assertTrue("gap: $gap px", gap <= 8 * view.resources.displayMetrics.density)
        } finally {
            server.shutdown()
        }
    }
}
