// Stands in for a renamed merged result listener of CameraX surface requests: kind 0 releases the surface and its texture.
package n3

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.core.util.Consumer

/** Kind 0: once the camera returns the surface, [surface] and the [texture] behind it are released. */
class d_2(private val kind: Int, private val surface: Any?, private val texture: Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (surface as Surface).release()
        (texture as SurfaceTexture).release()
    }
}
