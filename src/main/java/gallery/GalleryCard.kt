/*
 * Draws a full-width card: a column clipped to the theme's card shape, filled with the surface
 * color and padded 12dp, holding the header slot above the content slot with 8dp between them.
 */
package gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A rounded card with a [header] row above its [content]. */
@Composable
fun GalleryCard(
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Clipping before the background keeps the fill inside the rounded shape, and padding last
    // insets both slots.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.card)
            .background(AppTheme.colors.surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        header()
        content()
    }
}
