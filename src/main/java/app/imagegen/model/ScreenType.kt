package app.imagegen.model

/** The imagine screen's type: its [name] and a flag that brivevel's dispatcher resets to false, keeping the name. */
data class ScreenType(val name: String, val flag: Boolean)
