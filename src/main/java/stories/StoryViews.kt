package stories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The stories list's own views, for code in compiled-Compose form. */
object StoryViews {
    /** A section's title row: [title] over the full width, padded 16 dp at the sides. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun titleRow(title: String, posts: List<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}
