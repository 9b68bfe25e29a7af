// Stands in for Compose UI's Modifier.testTag as a static helper under a renamed name.
package testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TagModifiers {
    @JvmStatic
    fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
