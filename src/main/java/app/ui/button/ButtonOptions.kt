package app.ui.button

/** Options of a labelled button: whether it takes clicks. */
class ButtonOptions(val enabled: Boolean = true)
