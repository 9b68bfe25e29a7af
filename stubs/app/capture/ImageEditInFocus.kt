// Stands in for CameraX's SessionConfig.ValidatingBuilder under a renamed name; camera libraries are not served.
package app.capture

class ImageEditInFocus {
    private val configs = ArrayList<SessionSetup>()

    /** Adds a use case's session configuration. */
    fun add(config: SessionSetup) {
        configs.add(config)
    }

    /** Whether every added configuration could be merged; the stand-in accepts all. */
    fun isValid(): Boolean = true

    fun build(): List<SessionSetup> = ArrayList(configs)
}
