/*
 * Draws a Material 3 top app bar from the given title and navigation slots, and picks its colours
 * with one flag.
 */
package app.ui3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A top bar with [title] and [navigationIcon]; [transparent] lets the content show through it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionHeader(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    transparent: Boolean,
) {
    val colors = if (transparent) {
        // Both the resting and the scrolled container colours are cleared, so the bar stays
        // see-through even while content scrolls under it.
        TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, scrolledContainerColor = Color.Transparent)
    } else {
        // Otherwise the bar keeps the theme's default container colours.
        TopAppBarDefaults.topAppBarColors()
    }
    TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, colors = colors)
}
