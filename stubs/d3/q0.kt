// Stands in for CameraX's SurfaceRequest under a renamed name (camera libraries are not served; the camera is a device).
package d3

import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * A camera's request for a surface of size [b]. [a] (provideSurface) hands it the surface; the
 * result listener is told, on its executor, once the camera no longer uses the surface ([release]).
 */
class q0(@JvmField val b: Size) {
    private var provided: Surface? = null
    private var listener: Consumer<Any?>? = null
    private var executor: Executor? = null

    /** The surface handed over by [a], if any. */
    val surface: Surface? get() = provided

    /** provideSurface(surface, executor, resultListener). A second surface is refused. */
    @Suppress("UNCHECKED_CAST")
    fun a(surface: Surface, executor: Executor, resultListener: Consumer<*>) {
        check(provided == null) { "A surface was already provided" }
        provided = surface
        this.executor = executor
        listener = resultListener as Consumer<Any?>
    }

    /** The camera is done with the surface: the result listener gets the surface back. */
    fun release() {
        val surface = provided ?: return
        val done = listener ?: return
        listener = null
        executor?.execute { done.accept(surface) }
    }
}
