/*
 * Draws an app bar action as a text button that runs its click callback, with the label tinted
 * according to the chosen style.
 */
package app.horizon.appbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.horizon.style.HorizonActionStyle

/** A text action in an app bar row; [onClick] runs when it is tapped. */
@Composable
fun HorizonAppBarAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: HorizonActionStyle = HorizonActionStyle.Default,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = text,
            color = when (style) {
                HorizonActionStyle.Accent -> MaterialTheme.colorScheme.primary
                // Unspecified lets the label take the button's content colour rather than a fixed
                // one.
                HorizonActionStyle.Default -> Color.Unspecified
            },
        )
    }
}
