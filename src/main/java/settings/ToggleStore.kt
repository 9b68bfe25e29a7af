package settings

/** Stores whether a setting is on: [setEnabled] turns it on or off. */
fun interface ToggleStore {
    fun setEnabled(enabled: Boolean)
}
