// Stands in for Compose foundation's long-press drag observer of a selectable text (an anonymous TextDragObserver there): reports the drag to the selection registrar.
package p4

import androidx.compose.ui.geometry.Offset
import app.gesture.J0_2
import q4.r0_2

open class m_2(
    private val selectableId: Long,
    private val registrar: j,
    private val params: r0_2,
) : J0_2 {
    private var position = Offset.Zero
    private var started = false

    override fun onDown(point: Offset) {}

    override fun onUp() {}

    /** The drag starts at [startPoint]; nothing is reported while the text is detached. */
    override fun onStart(startPoint: Offset) {
        val coordinates = params.layoutCoordinates() ?: return
        position = startPoint
        started = true
        registrar.notifySelectionUpdateStart(coordinates, startPoint.packed(), selectableId)
    }

    override fun onDrag(delta: Offset) {
        if (!started) return
        val coordinates = params.layoutCoordinates() ?: return
        position += delta
        registrar.notifySelectionUpdate(coordinates, position.packed(), selectableId)
    }

    override fun onStop() {
        if (!started) return
        started = false
        registrar.notifySelectionUpdateEnd()
    }

    override fun onCancel() = onStop()

    private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
