package progress

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * An observable float (its own state or a given one), read with [floatValue].
 */
class FloatValue(private val state: MutableFloatState) {
    constructor(initial: Float) : this(mutableFloatStateOf(initial))

    fun floatValue(): Float = state.floatValue

    fun set(value: Float) {
        state.floatValue = value
    }
}
