// Stands in for Compose UI's Modifier.testTag under a renamed name.
package tags

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TestTags {
    /** modifier.testTag(tag) */
    @JvmStatic
    fun tag(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).testTag(tag)
}
