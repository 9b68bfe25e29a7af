package app.ui.text.annotated

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** Holds the state of a horizontal drag: [dragState] is the distance dragged so far. */
class DragStateHolder {
    @JvmField
    val dragState = DragDistance()

    /** The dragged distance, observable by Compose. */
    class DragDistance {
        var value by mutableFloatStateOf(0f)
            private set

        /** The drag moved to [value]. */
        fun update(value: Float) {
            this.value = value
        }
    }
}
