/*
 * Checks a theme choice by its pixels, not just its label. Native graphics mode makes view.draw
 * paint real pixels into a bitmap, and the fixed 360x640dp xhdpi screen gives a 720x1280 px view.
 * The test signs in first, then reads the background before and after tapping the theme row. It
 * then destroys the activity and builds a new one, so the check shows the choice was kept and is
 * not only in memory.
 */
package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleFrame
import ai.x.grok.settleTasks
import ai.x.grok.signedInApp
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.toArgb
import apiserver.ApiServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import theme.ColorSchemes

/**
 * The settings page's theme row picks Lights out: the screen's background, drawn by native graphics, turns from the
 * standard theme's to the lights-out one's at once, and stays so after the app starts again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsStackTestTheme {
    @Test
    fun pickedThemeColoursTheScreen() {
        val server = ApiServer().start()
        try {
            // Signs the app in before the activity is built, so the settings page shows the
            // signed-in rows, including the theme row.
            signedInApp(server)
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            val view = first.get().window.decorView
            repeat(3) { settleTasks(view) }
            openSettingsStack(first.get())
            // Colours are compared as hex strings so a failure prints readable ARGB values such as
            // ff000000.
            val standard = ColorSchemes.standard.background.toArgb()
            val lightsOut = ColorSchemes.lightsOut.background.toArgb()
            assertEquals(Integer.toHexString(standard), Integer.toHexString(background(view, "settings-standard")))

            tapOnScreen(view, "Theme: Standard")
            waitFor(view, "Lights out") { "Theme: Lights out" in composedTexts(view) }
            // Extra frames let the new colour scheme reach the drawn pixels after the label has
            // changed.
            repeat(5) { settleFrame(view) }
            assertEquals(Integer.toHexString(lightsOut), Integer.toHexString(background(view, "settings-lights-out")))

            first.pause().stop().destroy()
            val again = Robolectric.buildActivity(MainActivity::class.java).setup()
            val view2 = again.get().window.decorView
            // Polls because the restarted activity may apply the stored theme only after some
            // settling.
            waitFor(view2, "lights out after a restart") { background(view2, "restart-lights-out") == lightsOut }
        } finally {
            server.shutdown()
        }
    }

    /** The screen under [view] drawn by native graphics (written to target/screenshot-[name].png): its pixel near the bottom left corner. */
    private fun background(view: View, name: String): Int {
        // An ARGB_8888 bitmap the view's size; at 720x1280 px the pixel read below is (4, 1276).
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Prints four sample pixels (corners and centre) to help diagnose a mismatch; only the
        // bottom-left one is asserted.
        println("$name: " + listOf(4 to 4, 4 to view.height - 4, view.width / 2 to view.height / 2, view.width - 4 to view.height - 4)
            .joinToString { (x, y) -> "($x,$y)=" + Integer.toHexString(bitmap.getPixel(x, y)) })
        // An inset of 4 px from the edges keeps the pixel clear of any border.
        return bitmap.getPixel(4, view.height - 4)
    }
}
