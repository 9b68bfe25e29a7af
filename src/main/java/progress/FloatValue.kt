package progress

import androidx.compose.runtime.mutableFloatStateOf

/**
 * An observable float, read with [floatValue].
 */
class FloatValue(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun floatValue(): Float = state.floatValue

    fun set(value: Float) {
        state.floatValue = value
    }
}
