package button

/** A button's colour tokens; [DEFAULT] is the design system's standard button. */
class ButtonTokens private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ButtonTokens()
    }
}
