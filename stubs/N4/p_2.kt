// Stands in for the renamed Modifier companion (the empty Modifier).
package N4

import androidx.compose.ui.Modifier

object p_2 {
    @JvmField val x: Modifier = Modifier
}
