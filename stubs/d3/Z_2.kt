// Stands in for CameraX's session config (the use cases bound together) under a renamed name (camera libraries are not served).
package d3

import androidx.camera.core.UseCase

/**
 * The use cases [d] bound to a camera in one call; [a] is true when they were bound as one
 * session, which may not share its owner with another camera that has use cases.
 */
class Z_2(
    @JvmField val d: List<UseCase>,
    @JvmField val a: Boolean = false,
)
