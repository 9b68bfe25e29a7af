// Stands in for Compose UI's ContentScale companion under a renamed name.
package measure

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
