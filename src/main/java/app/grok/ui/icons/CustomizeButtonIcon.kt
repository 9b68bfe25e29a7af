package app.grok.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The icon of the customize button. */
val CustomizeButtonIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Settings, contentDescription = stringResource(2131821174))
}
