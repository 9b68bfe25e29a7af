// Stands in for the camera library's process-wide camera provider (camera-camera2 is not served): one provider a process.
package app.media3

/** The process-wide provider; [instance] is the one every lookup hands back. */
object CacheSingleton {
    @JvmField
    val holder: CacheHolder = CacheHolder()

    val instance: CacheHolder
        get() = holder
}

/** The provider's state; [lock] guards its setup. */
class CacheHolder {
    @JvmField
    val lock: Any = Any()
}
