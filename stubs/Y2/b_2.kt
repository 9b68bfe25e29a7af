// Stands in for CameraX's device quirk list under a renamed name (camera-camera2 is not served): this device has no known quirks.
package Y2

object b_2 {
    /** The device's quirks. */
    @JvmField
    val a: Quirks = Quirks(emptyList())

    /** The quirk list: [d] gives the quirk of a class, or null when the device doesn't have it. */
    class Quirks(private val quirks: List<Any>) {
        fun <T> d(quirkClass: Class<T>): T? = quirks.firstOrNull { quirkClass.isInstance(it) }?.let { quirkClass.cast(it) }
    }
}
