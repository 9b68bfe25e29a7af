// Stands in for Compose UI's Modifier.testTag under a renamed name.
package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object Tags {
    /** modifier.testTag(tag) */
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
