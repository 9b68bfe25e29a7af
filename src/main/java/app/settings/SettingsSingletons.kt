package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The settings screen's content that never changes, created once. */
internal object SettingsSingletons {
    /** The icon of the subscription row. */
    val rowIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Star, contentDescription = null)
    }
}
