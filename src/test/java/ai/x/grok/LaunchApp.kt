package ai.x.grok

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import root.DefaultRootComponent
import java.io.File

/**
 * Starts MainActivity under Robolectric outside the normal test run, on the stand-in server (started here, the app's
 * environment pointed at it before the Activity is built, stopped at the end):
 *   mvn -q test -Dtest=LaunchApp         (surefire excludes it otherwise)
 * Prints the composed texts and writes target/screenshot.png, then those of the home pager's imagine page and
 * target/screenshot-imagine.png, drawn by native graphics (the build unpacks the system fonts that they load into
 * target/test-classes/fonts).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val server = ApiServer().start()
        try {
            appOn(server)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val decor = controller.get().window.decorView
            shoot(decor, System.getProperty("screenshot", "target/screenshot.png"))
            // The home pager's second page, the imagine page.
            ((controller.get().root.stack.value.active.instance as DefaultRootComponent.HomeChild).component).onChildSelected(1)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
            shoot(decor, "target/screenshot-imagine.png")
        } finally {
            server.shutdown()
        }
    }

    private fun shoot(decor: View, path: String) {
        println("composed texts: " + composedTexts(decor))
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(path)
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
