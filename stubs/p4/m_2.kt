// Stands in for Compose foundation's long-press drag observer of a selectable text (an anonymous class there): reports the drag to the selection registrar.
package p4

import q4.r0_2

open class m_2(
    private val selectableId: Long,
    private val registrar: j,
    private val params: r0_2,
) {
    private var position = 0L
    private var started = false

    /** The drag starts at packed offset [start]; nothing is reported while the text is detached. */
    fun onStart(start: Long) {
        val coordinates = params.layoutCoordinates() ?: return
        position = start
        started = true
        registrar.notifySelectionUpdateStart(coordinates, start, selectableId)
    }

    /** The drag moved by the packed offset [delta]. */
    fun onDrag(delta: Long) {
        if (!started) return
        val coordinates = params.layoutCoordinates() ?: return
        position = plus(position, delta)
        registrar.notifySelectionUpdate(coordinates, position, selectableId)
    }

    /** The drag ended or was cancelled. */
    fun onStop() {
        if (!started) return
        started = false
        registrar.notifySelectionUpdateEnd()
    }

    private fun plus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
