// Stands in for a merged class of Compose UI helpers under a renamed name: Modifier.testTag.
package o5

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object K_2 {
    /** Modifier.testTag(tag). */
    @JvmStatic
    fun n(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
