package forms

import inputs.InputState

/** A form's title over its read-only inputs. */
data class FormState(val title: String, val inputs: List<InputState>)

/** The options of a picker, and the one picked. */
data class PickerState(val options: List<String>, val selected: String? = null)
