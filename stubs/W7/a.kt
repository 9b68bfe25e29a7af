// Stands in for WorkManager's ConstraintListener under its renamed name.
package W7

fun interface a {
    /** onConstraintChanged(newValue). */
    fun onConstraintChanged(newValue: Any?)
}
