// The shared components' icon button: its styles and sizes, the icons it shows, a "new" badge and the selected card's border.
package grok.ui.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** How an icon button is colored: one of the named styles, or [ButtonColors] given outright. */
sealed class ButtonStyle {
    /** The button's fill. */
    @Composable
    abstract fun containerColor(): Color

    /** The icon's tint. */
    @Composable
    abstract fun contentColor(): Color

    /** No fill: the icon alone, in the text color. */
    data object Ghost : ButtonStyle() {
        @Composable
        override fun containerColor(): Color = Color.Transparent

        @Composable
        override fun contentColor(): Color = AppTheme.colors.textPrimary
    }

    /** An action that destroys something: filled with the error color. */
    data object Destructive : ButtonStyle() {
        @Composable
        override fun containerColor(): Color = AppTheme.colors.error

        @Composable
        override fun contentColor(): Color = AppTheme.colors.onError
    }
}

/** A button style with its fill and content colors given. */
data class ButtonColors(val container: Color, val content: Color) : ButtonStyle() {
    @Composable
    override fun containerColor(): Color = container

    @Composable
    override fun contentColor(): Color = content
}

/** The size of an icon button and of its icon. */
data class ButtonSize(val container: Dp, val icon: Dp)

/** The large icon button (the image actions). */
fun LargeButtonSize(): ButtonSize = ButtonSize(48.dp, 24.dp)

/** The small icon button (the edit badge of an avatar). */
fun SmallButtonSize(): ButtonSize = ButtonSize(28.dp, 16.dp)

/** The medium icon button. */
fun mediumButtonSize(): ButtonSize = ButtonSize(40.dp, 20.dp)

/** A round button showing [icon] in [style]'s colors; [onClick] runs on a tap. */
@Composable
fun GrokIconButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    size: ButtonSize,
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(size.container)
            .clip(CircleShape)
            .background(style.containerColor(), CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size.icon),
            tint = style.contentColor(),
        )
    }
}

/** The icons of the shared components. */
object GrokIcons {
    val More: ImageVector get() = Icons.Filled.MoreVert
    val Edit: ImageVector get() = Icons.Filled.Edit
    val Warning: ImageVector get() = Icons.Filled.Warning
    val Unlike: ImageVector get() = Icons.Filled.FavoriteBorder
    val Video: ImageVector get() = Icons.Filled.PlayArrow
    val Delete: ImageVector get() = Icons.Filled.Delete
}

/** A small pill with [text], marking something new. */
@Composable
fun NewBadge(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(AppTheme.colors.primary, RoundedCornerShape(50))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = AppTheme.colors.onPrimary,
        style = AppTheme.typography.caption,
    )
}

/** The border of a selected card: the [accent] color, or [content] (then [fallback]) where no accent is set. */
fun selectionBorderColor(content: Color, accent: Color, fallback: Color): Color = when {
    accent.isSpecified -> accent
    content.isSpecified -> content
    else -> fallback
}
