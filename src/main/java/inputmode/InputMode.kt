package inputmode

/** What the prompt input is used for; it sets the input's label. */
sealed interface InputMode

/** A new generation from a prompt. */
data object DefaultInputMode : InputMode

/** An edit of [target]. */
data class EditInputMode(val target: EditTarget) : InputMode

/** A generation from a reference image; [reference] is null until one is picked. */
data class ReferenceInputMode(val reference: Any?) : InputMode

/** The media an edit applies to. */
data class EditTarget(val kind: Kind) {
    enum class Kind {
        IMAGE,
        VIDEO,
    }
}
