// Stands in for Compose UI's pointer-change helpers under a renamed name: a change's position change, packed.
package h5

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object u_2 {
    /** The change's position change (zero once consumed, unless [ignoreConsumed]), as packed float bits. */
    @JvmStatic
    fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        val delta = if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
        return (delta.x.toRawBits().toLong() shl 32) or (delta.y.toRawBits().toLong() and 0xffffffffL)
    }
}
