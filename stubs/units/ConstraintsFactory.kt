// Stands in for Compose unit's Constraints.offset under a renamed name (on the packed value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package units

import androidx.compose.ui.unit.offset

object ConstraintsFactory {
    /** The constraints packed in [constraints], offset by [horizontal] and [vertical] pixels. */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Constraints = Constraints(constraints).offset(horizontal, vertical)
}
