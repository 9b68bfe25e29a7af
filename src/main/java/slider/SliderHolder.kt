package slider

/** What a stepped slider's drag handler holds: the slider's [state]. */
class SliderHolder(val state: SliderController)

/** A stepped slider: its track, its current step and the step that a drag moves it to. */
interface SliderController {
    /** The track's length in pixels; 0 before it is laid out. */
    fun trackSize(): Int

    /** [step] kept within the slider's steps. */
    fun coerce(step: Int): Int

    /** Where the thumb stands. */
    val offset: SliderOffset

    /** The step the thumb moves to. */
    val targetIndex: StepTarget
}

/** The thumb's position: its [source] gives the current step. */
interface SliderOffset {
    val source: StepSource
}

/** Reads the current step. */
fun interface StepSource {
    fun read(): Int
}

/** Takes the step to move to. */
fun interface StepTarget {
    fun set(step: Int)
}
