// Text rows of a detail page's list (ContentLambda2 kind 3).
package content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A lazy list row showing one text (scope, composer, changed): [kind] 10 a detail page's note, 11
 * the error message above it.
 */
class TextItem(private val text: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            10, 11 -> runComposable(composer as Composer) {
                Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
            }
            else -> throw IllegalArgumentException("TextItem kind $kind")
        }
        return Unit
    }
}
