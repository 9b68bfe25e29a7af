// Stands in for Compose UI's Modifier.alpha as a static helper under a renamed name.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
