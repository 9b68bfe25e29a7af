// Stands in for the renamed Compose text FontFamily companion (its default family).
package C5

import androidx.compose.ui.text.font.FontFamily

object q {
    @JvmField val x: FontFamily = FontFamily.Default
}
