package menu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * Content of option row [index] of a menu list (compiled-Compose form: item scope, composer,
 * changed): a radio button checked by [checked]; tapping the row runs [action].
 */
class MenuRow(val index: Int, val action: Function0<*>, val checked: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = checked, onClick = { action.invoke() })
                    .padding(horizontal = 16.dp),
            ) {
                RadioButton(selected = checked, onClick = null)
            }
        }
        return Unit
    }
}
