/*
 * Draws a fully rounded Material button in the style's colour, with an optional icon before text
 * scaled from the style's base size.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ActionRequirementUiState
import app.ui.button.ButtonSize

/** A rounded button with an optional icon before its text. */
@Composable
fun PillButton(
    modifier: Modifier,
    size: ButtonSize,
    style: ActionRequirementUiState,
    icon: ImageVector?,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A 50 percent corner radius gives round ends; with an icon, the style's icon padding replaces
    // its content padding.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = style.color),
        contentPadding = if (icon != null) style.iconPadding else style.contentPadding,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The icon takes the style's modifier plus a 4 dp gap before the text.
                Icon(icon, contentDescription = null, modifier = style.iconModifier.padding(end = 4.dp))
            }
            // Matched by identity: Small scales by 0.65, Medium and Regular (the same object) by
            // 0.75, any other size by 0.85; a 16 sp base on Medium gives 12 sp.
            val textSize = when (size) {
                ButtonSize.Small -> style.textSizeSp * 0.65f
                ButtonSize.Medium -> style.textSizeSp * 0.75f
                else -> style.textSizeSp * 0.85f
            }
            Text(text, fontSize = textSize.sp)
        }
    }
}
