// Stands in for the renamed Compose graphics Color companion's Unspecified value (packed).
package J5

import androidx.compose.ui.graphics.Color

object n_2 {
    /** Color.Unspecified, packed (16). */
    @JvmField val a: Long = Color.Unspecified.value.toLong()
}
