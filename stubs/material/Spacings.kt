// Stands in for material3's AlertDialog title padding (TitlePadding, 16 dp below) under a renamed name.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object Spacings {
    @JvmField val contentPadding: PaddingValues = PaddingValues(bottom = 16.dp)
}
