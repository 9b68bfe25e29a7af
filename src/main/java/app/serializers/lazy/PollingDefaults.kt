/*
 * Size bounds of a polled item.
 */
package app.serializers.lazy

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PollingDefaults {
    val minSize: Dp = 48.dp

    val maxSize: Dp = 320.dp
}
