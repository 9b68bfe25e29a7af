// Stands in for CameraX's camera Config (options by key) (camera libraries are not served).
package cameracore

open class CameraConfigImpl(private val options: Map<Any, Any?> = emptyMap()) {
    /** The value of [option], or [default] when it is not set. */
    fun retrieveOption(option: Any, default: Any?): Any? = if (options.containsKey(option)) options[option] else default

    /** The capture mode of this configuration (0 when not set). */
    fun getMode(): Int = (options[UseCaseOptions.MODE_OPTION] as? Int) ?: 0
}
