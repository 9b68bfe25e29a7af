// Stands in for CameraX's SurfaceRequest under a renamed name (camera libraries are not served; the camera is a device).
package d3

import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * A camera's request for a surface of size [b]. [a] (provideSurface) hands it the surface; no
 * camera draws here, so the surface stays with the request. A second surface isn't taken: its
 * result listener gets it back at once.
 */
class q0(@JvmField val b: Size) {
    private var provided: Surface? = null

    /** provideSurface(surface, executor, resultListener). */
    @Suppress("UNCHECKED_CAST")
    fun a(surface: Surface, executor: Executor, resultListener: Consumer<*>) {
        if (provided != null) {
            executor.execute { (resultListener as Consumer<Any?>).accept(surface) }
            return
        }
        provided = surface
    }
}
