// Stands in for CameraX's CameraUseCaseAdapter under a renamed name (camera libraries are not served; the camera is a device).
package n3

import androidx.camera.core.UseCase
import d3.o_2

/**
 * The use cases bound to the cameras [E0] names, attached to the device while the adapter is
 * attached. A use case is added once.
 */
class f_2(@JvmField val E0: o_2) {
    private val useCases = ArrayList<UseCase>()

    /** True while the use cases run on the camera. */
    var isAttached: Boolean = false
        private set

    /** The bound use cases (a copy). */
    fun u(): List<UseCase> = synchronized(useCases) { ArrayList(useCases) }

    fun addUseCases(added: Collection<UseCase>) {
        synchronized(useCases) {
            for (useCase in added) {
                if (useCase !in useCases) useCases.add(useCase)
            }
        }
    }

    fun removeUseCases(removed: Collection<UseCase>) {
        synchronized(useCases) { useCases.removeAll(removed.toSet()) }
    }

    fun attachUseCases() {
        isAttached = true
    }

    fun detachUseCases() {
        isAttached = false
    }
}
