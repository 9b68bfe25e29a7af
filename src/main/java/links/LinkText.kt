package links

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import theme.AppTheme
import uikit.DefaultLinkVariant

/** A text link; with a [url] a tap opens it, without one the caller's modifier handles taps. */
@Composable
fun LinkText(
    text: String,
    url: String?,
    modifier: Modifier = Modifier,
    variant: DefaultLinkVariant = DefaultLinkVariant,
) {
    val uriHandler = LocalUriHandler.current
    val linkModifier = if (url != null) modifier.clickable { uriHandler.openUri(url) } else modifier
    Text(
        text = text,
        modifier = linkModifier,
        color = AppTheme.colors.accent,
        textDecoration = TextDecoration.Underline,
        style = AppTheme.typography.body,
    )
}
