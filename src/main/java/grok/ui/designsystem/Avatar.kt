// A user's round picture (or a placeholder where there is none), at one of the avatar sizes.
package grok.ui.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The sizes an avatar is drawn at. */
enum class AvatarSize(val size: Dp) {
    Small(32.dp),
    Medium(48.dp),
    Large(80.dp),
}

/**
 * The picture at [url] in a circle of [size] (a person icon where [url] is null); [onClick] runs on a tap.
 * With [showEditBadge] the circle is ringed in the accent color, marking that a tap edits it.
 */
@Composable
fun Avatar(
    url: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: AvatarSize = AvatarSize.Medium,
    showEditBadge: Boolean = false,
) {
    val clickModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    val ringModifier = if (showEditBadge) Modifier.border(2.dp, AppTheme.colors.accent, CircleShape) else Modifier
    Box(
        modifier = modifier
            .size(size.size)
            .clip(CircleShape)
            .then(ringModifier)
            .background(AppTheme.colors.surfaceVariant, CircleShape)
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        if (url != null) {
            NetworkImage(model = url, contentDescription = null, contentScale = ContentScale.Crop)
        } else {
            Icon(Icons.Filled.Person, contentDescription = null, tint = AppTheme.colors.textSecondary)
        }
    }
}
