package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * Item content drawn from a [state] (compiled-Compose form: item scope, composer, changed). Kind 4
 * is the header of a menu list: the space above its first row.
 */
class StateContent(val state: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) { Spacer(Modifier.height(8.dp)) }
        return Unit
    }
}
