package slider

import androidx.compose.runtime.State

/** A stepped slider: [state] holds the step it is moving to, [binding] the step it is bound to now. */
interface SliderState {
    val binding: SliderBinding
    val state: State<Any?>
}

/** What a slider is bound to: the index of its current step. */
interface SliderBinding {
    val index: StepIndex
}

/** The index of a slider's current step. */
fun interface StepIndex {
    fun current(): Int
}
