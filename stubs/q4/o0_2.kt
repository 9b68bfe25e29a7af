// Stands in for the compiler's switch map of the selection manager's magnifier over the text Handle enum (Cursor, SelectionStart, SelectionEnd), under its renamed name.
package q4

object o0_2 {
    /** Handle ordinal to branch: SelectionStart 1, SelectionEnd 2, Cursor 3. */
    @JvmField
    val `$SwitchMap$c4$g0_2`: IntArray = intArrayOf(3, 1, 2)
}
