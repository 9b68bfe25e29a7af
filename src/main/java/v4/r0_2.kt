package v4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R
import composebridge.runComposable

/**
 * Composable lambdas over an Activity and a dismiss callback, by [kind]. Kind 1: the confirm button
 * of DialogsKt.CustomDialog: it opens the app's page in the system settings from [activity] (where
 * a permission refused for good can still be granted) and closes the dialog.
 */
class r0_2(private val kind: Int, private val activity: Activity, private val onDismiss: Function0<*>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> runComposable(composer) {
                TextButton({
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                    onDismiss.invoke()
                }) { Text(stringResource(R.string.permission_settings_open)) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
