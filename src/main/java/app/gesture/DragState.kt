/*
 * Offset of a dragged item, packed as x in the high 32 bits and y in the low 32 bits. The owner
 * moves it with updateOffset and then calls onChange.
 */
package app.gesture

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue

class DragState(initialOffset: Long, val onChange: () -> Unit) {
    var offset by mutableLongStateOf(initialOffset)
        private set

    fun updateOffset(offset: Long) {
        this.offset = offset
    }
}
