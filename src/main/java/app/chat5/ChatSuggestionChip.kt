/*
 * Builds a Material 3 SuggestionChip inside runComposable: a one-line label cut off with an
 * ellipsis and, when URLs are given, an overlapping row of round images loaded asynchronously as
 * its icon.
 */
package app.chat5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import composebridge.runComposable

/**
 * A suggestion chip in compiled form: [label] after the icons loaded from [iconUrls] (each [iconSize]
 * across, round), clicking runs [onClick]. Bit 3 of [defaults] leaves the modifier out.
 */
fun ChatSuggestionChip(
    label: String,
    iconUrls: List<String>,
    onClick: () -> Unit,
    modifier: Modifier?,
    style: TextStyle,
    iconSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    runComposable(composer) {
        // The plain Modifier is used when bit 3 (value 8) is set or the modifier is null, so
        // defaults 8 overrides even a non-null modifier; an empty URL list gives no icon slot at
        // all.
        SuggestionChip(
            onClick = onClick,
            label = { Text(label, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            modifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
            icon = if (iconUrls.isEmpty()) null else {
                {
                    // Negative spacing makes each icon overlap the one before it by 4 dp.
                    Row(horizontalArrangement = Arrangement.spacedBy((-4).dp)) {
                        for (url in iconUrls) {
                            // iconSize is read as dp; a null content description leaves the images
                            // without a spoken label.
                            AsyncImage(url, null, Modifier.size(iconSize.dp).clip(CircleShape))
                        }
                    }
                }
            },
        )
    }
}
