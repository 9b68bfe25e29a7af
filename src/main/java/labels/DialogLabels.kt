// A dialog button's labels (a row's content in compiled form): the confirm button's "OK".
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composebridge.runComposable

object DialogLabels {
    @JvmField
    val confirm: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        runComposable(composer as Composer) { Text(stringResource(android.R.string.ok)) }
    }
}
