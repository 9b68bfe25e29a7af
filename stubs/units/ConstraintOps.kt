// Stands in for Compose UI's Constraints.maxWidth (a value-class getter) under a renamed name.
package units

import androidx.compose.ui.unit.Constraints

object ConstraintOps {
    /** constraints.maxWidth in pixels. */
    @JvmStatic
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
}
