/*
 * Draws one tappable labelled action as a column of three texts, taking a Composer and changed
 * flags and handing the body to runComposable.
 */
package app.media2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** Labelled media actions. Called in compiled-Compose form. */
object MediaLabels {
    /** A tappable label: [title] over [label], with [value] under them. */
    @JvmStatic
    fun labeledAction(
        onClick: Function0<*>,
        label: String,
        title: String,
        value: String,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        // The clickable comes before the padding, so the 8 dp padding lies inside the tap target.
        Column(modifier.clickable { onClick() }.padding(8.dp)) {
            // The texts run title, label, value rather than in parameter order, going from the
            // large label style down to small body text.
            Text(title, style = MaterialTheme.typography.labelLarge)
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }
}
