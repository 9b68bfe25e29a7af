/*
 * Shows one line of title text in the theme's primary text color and body style at medium weight,
 * cut with an ellipsis when it is too long.
 */
package gallery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme

/** The title line of the gallery card. */
@Composable
fun GalleryTitle(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.textPrimary,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typography.body,
    )
}
