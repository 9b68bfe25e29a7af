package app.compose.actions

/** A flag a screen sets once an option was chosen. */
fun interface FlagState {
    fun update(value: Boolean)
}
