// Stands in for Compose foundation's internal TextFieldScrollerPosition, with its fields as compiled code reads them.
package app.gesture

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import progress.FloatValue

/** A text field's scroll position: its offset, the largest offset and the scroll direction. */
class ScrollRange(initialOrientation: Orientation, initialOffset: Float = 0f) {
    /** The scroll offset. */
    @JvmField
    val current: MutableFloatState = mutableFloatStateOf(initialOffset)

    /** The largest offset. */
    @JvmField
    val max: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField
    val orientation: MutableState<Orientation> = mutableStateOf(initialOrientation)

    /** The scroll offset, as the position's saver reads it. */
    val offset: FloatValue get() = FloatValue(current)
}
