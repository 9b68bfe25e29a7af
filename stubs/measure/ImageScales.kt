// Stands in for Compose UI's ContentScale presets under a renamed name.
package measure

import androidx.compose.ui.layout.ContentScale

object ImageScales {
    @JvmField val Cover: ContentScale = ContentScale.Crop
}
