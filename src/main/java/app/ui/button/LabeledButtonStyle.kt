package app.ui.button

/** The look of a labelled button: filled (the standard look) or outlined (secondary). */
class ButtonStyle private constructor(val filled: Boolean) {
    companion object {
        @JvmField val standard: ButtonStyle = ButtonStyle(true)
        @JvmField val Secondary: ButtonStyle = ButtonStyle(false)
    }
}
