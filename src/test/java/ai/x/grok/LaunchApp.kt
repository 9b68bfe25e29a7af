package ai.x.grok

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts MainActivity under Robolectric outside the normal test run:
 *   mvn -q test -Dtest=LaunchApp         (surefire excludes it otherwise)
 * Prints the composed texts and writes target/screenshot.png (legacy graphics: native graphics fail here on
 * loading the system fonts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val decor = controller.get().window.decorView
        println("composed texts: " + composedTexts(decor))
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Legacy graphics can't make the ColorSpace bitmaps that Compose caches vector icons in: no screenshot then.
        try { decor.draw(Canvas(bitmap)) } catch (e: NullPointerException) { println("screenshot: not drawn ($e)"); return }
        val out = File(System.getProperty("screenshot", "target/screenshot.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        /** For `java -cp ... ai.x.grok.LaunchApp` or exec:java: runs the test above through JUnit. */
        @JvmStatic fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
