package x0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The option rows of the history screen's options sheets (DialogsKt's rename, share, toggle and delete rows). */
object d_2 {
    /**
     * An option row, in compiled form: [icon] (described by [description]) and [label], clicked with
     * [onClick]; a [destructive] row (bit 5 of [defaults] leaves it false) is drawn in the error colour.
     */
    @JvmStatic
    fun a(
        icon: ImageVector,
        label: String,
        description: String,
        onClick: () -> Unit,
        modifier: Modifier,
        destructive: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        val color = if (defaults and 32 == 0 && destructive) MaterialTheme.colorScheme.error else LocalContentColor.current
        Row(
            modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, description, tint = color)
            Text(label, color = color)
        }
    }
}
