// Stands in for material3's exposed-dropdown anchor click (a merged lambda of the compiled library) under a renamed name.
package menus

/** The anchor's semantics click: runs [choice] and counts as handled. [field] is the anchor's field state, kept with it. */
class ChoiceClick(private val choice: () -> Unit, val field: Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        choice()
        return true
    }
}
