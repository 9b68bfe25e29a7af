package G0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.topbar.MenuItem
import composebridge.runComposable
import z4.*

/**
 * Kind 7: the text of an overflow menu row, the action's title. Kind 21: the text of
 * DialogsKt.CustomDialog for its permission state (T0.f_2): which permission to grant in the settings.
 */
class m_2(val value: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            7 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.U()
                } else {
                    runComposable(composer) { Text((value as MenuItem.Action).title) }
                }
            }
            21 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val permission = (value as T0.f_2).permission
                    runComposable(composer) {
                        Text(stringResource(app.R.string.permission_settings_text, permission.name.lowercase().replace('_', ' ')))
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
