// Stands in for the compiler's switch map of the text field selection manager's magnifier over the text Handle enum (Cursor, SelectionStart, SelectionEnd), under its renamed name.
package q4

object J0_2 {
    /** Handle ordinal to branch: Cursor 1, SelectionStart 2, SelectionEnd 3. */
    @JvmField
    val `$SwitchMap$c4$g0_2`: IntArray = intArrayOf(1, 2, 3)
}
