package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A thin horizontal line in [color] that separates the parts of a menu. */
@Composable
fun horizontalSpacer(modifier: Modifier = Modifier, color: Color) {
    HorizontalDivider(modifier = modifier, color = color)
}
