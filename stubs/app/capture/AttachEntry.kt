// Stands in for CameraX's UseCaseAttachState entry under a renamed name; camera libraries are not served.
package app.capture

class AttachEntry(
    @JvmField val sessionSetup: SessionSetup,
    @JvmField val settings: UseCaseSettings,
    @JvmField val streamInfo: StreamInfo,
    @JvmField val attachedOutputIds: MutableList<Int>
) {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var active: Boolean = false
}
