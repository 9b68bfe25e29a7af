// Stands in for the renamed Compose UI ContentScale companion constants.
package l5

import androidx.compose.ui.layout.ContentScale

object u_2 {
    @JvmField val Y: ContentScale = ContentScale.Crop
    @JvmField val Z: ContentScale = ContentScale.Fit
}
