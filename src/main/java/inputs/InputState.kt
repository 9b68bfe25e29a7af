package inputs

/** A labelled value that an input shows. */
data class InputState(val label: String, val value: String)
