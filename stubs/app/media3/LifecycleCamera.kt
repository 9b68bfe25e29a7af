// Stands in for CameraX's LifecycleCamera (camera libraries are not served; the camera is a device).
package app.media3

import androidx.camera.core.UseCase
import androidx.camera.core.internal.`CameraUseCaseAdapter$CameraException`
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import d3.Z_2
import n3.f_2

/**
 * The use cases of one adapter over the lifecycle of [lifecycleOwner]: attached while the owner is
 * started and the camera is not suspended, detached when it stops, dropped when it is destroyed.
 */
class LifecycleCamera(
    private val owner: LifecycleOwner,
    @JvmField val cameraAdapter: f_2,
) : LifecycleEventObserver {
    @JvmField val lock = Any()

    /** The session config of the last bind, null once everything is unbound. */
    @JvmField var useCaseConfig: Z_2? = null

    private var suspended = false

    init {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            cameraAdapter.attachUseCases()
        } else {
            cameraAdapter.detachUseCases()
        }
        owner.lifecycle.addObserver(this)
    }

    val lifecycleOwner: LifecycleOwner
        get() = synchronized(lock) { owner }

    val useCases: List<UseCase>
        get() = synchronized(lock) { cameraAdapter.u() }

    @Throws(`CameraUseCaseAdapter$CameraException`::class)
    fun bind(config: Z_2) {
        synchronized(lock) {
            cameraAdapter.addUseCases(config.d)
            useCaseConfig = config
        }
    }

    fun unbindAll() {
        synchronized(lock) {
            cameraAdapter.removeUseCases(cameraAdapter.u())
            useCaseConfig = null
        }
    }

    /** Detaches the use cases and keeps them detached until [resume]. */
    fun suspend() {
        synchronized(lock) {
            if (suspended) return
            stop()
            suspended = true
        }
    }

    /** Lifts [suspend]; the use cases attach again if the owner is started. */
    fun resume() {
        synchronized(lock) {
            if (!suspended) return
            suspended = false
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) start()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        synchronized(lock) {
            when (event) {
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_STOP -> stop()
                Lifecycle.Event.ON_DESTROY -> cameraAdapter.removeUseCases(cameraAdapter.u())
                else -> Unit
            }
        }
    }

    private fun start() {
        if (!suspended) cameraAdapter.attachUseCases()
    }

    private fun stop() {
        if (!suspended) cameraAdapter.detachUseCases()
    }
}
