/*
 * SettingsRow lays out one settings row, and SettingsRowContent.titleAndSubtitle lets code that
 * passes its composer by hand reach it. That entry point unpacks the [defaults] bitmask into the
 * Kotlin defaults SettingsRow declares, then draws the row inside runComposable. Bit 0x2 stands
 * for the modifier, 0x20 for the trailing content and 0x40 for the click handler. The icon has no
 * bit, so it is always cast and passed on as given.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** A settings row: an optional leading icon, the title with its subtitle below, and trailing content. */
@Composable
fun SettingsRow(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    highlighted: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The clickable modifier comes before the padding, so the tap area includes the padding. Rows
    // without an onClick get no click handling at all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        icon?.invoke()
        // The weight takes all the width left over, which pushes the trailing content to the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = if (highlighted) MaterialTheme.colorScheme.primary else Color.Unspecified,
            )
            // A null subtitle leaves a one-line row. An empty string still adds an empty Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        trailing?.invoke()
    }
}

/** Settings rows in compiled form: the composer is passed by hand, [defaults] marks the parameters left out. */
object SettingsRowContent {
    /** A row with [title] and [subtitle]; [highlighted] draws the title in the accent color. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun titleAndSubtitle(
        title: String,
        modifier: Modifier?,
        subtitle: String?,
        highlighted: Boolean,
        icon: Any?,
        trailing: Any?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            // For example, defaults = 0x22 gives a plain Modifier and no trailing content,
            // whatever modifier and trailing values were passed. The subtitle, icon and onClick
            // are still used.
            SettingsRow(
                title = title,
                modifier = if (defaults and 0x2 != 0) Modifier else modifier ?: Modifier,
                subtitle = subtitle,
                highlighted = highlighted,
                icon = icon as (@Composable () -> Unit)?,
                trailing = if (defaults and 0x20 != 0) null else trailing as (@Composable () -> Unit)?,
                onClick = if (defaults and 0x40 != 0) null else onClick?.let { click -> { click.invoke(); Unit } },
            )
        }
    }
}
