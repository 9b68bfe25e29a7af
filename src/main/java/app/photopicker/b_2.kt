package app.photopicker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** DialogsKt's composable lambdas that capture nothing: CustomDialog's icon ([a_2]) and title ([b]). */
object b_2 {
    @JvmField
    val a_2: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }

    @JvmField
    val b: @Composable () -> Unit = { Text(stringResource(R.string.permission_settings_title)) }
}
