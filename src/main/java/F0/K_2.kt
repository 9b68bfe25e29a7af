package F0

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R
import composebridge.runComposable

/**
 * Composable lambdas over a dismiss callback, by [kind]. Kind 16: the dismiss button of
 * DialogsKt.CustomDialog, which closes it with [onDismiss].
 */
class K_2(private val kind: Int, private val onDismiss: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            16 -> runComposable(composer) {
                TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.permission_settings_dismiss)) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
