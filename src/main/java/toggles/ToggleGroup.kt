package toggles

/** One entry of a [ToggleGroup]. */
interface ToggleItem

/** A group of toggles: [setChecked] turns [item] on or off. */
fun interface ToggleGroup {
    fun setChecked(item: ToggleItem, checked: Boolean)
}
