// The top row of a detail page's list (ContentLambda2 kind 3).
package header

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import detail.DetailModel

/**
 * The top of a detail page (scope, composer, changed), [kind] 2: the space above its rows, smaller
 * when an error row already comes before it.
 */
class HeaderItem(
    private val hasMessage: Boolean,
    private val details: DetailModel,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> runComposable(composer as Composer) {
                Spacer(Modifier.height(if (hasMessage) 8.dp else 16.dp))
            }
            else -> throw IllegalArgumentException("HeaderItem kind $kind")
        }
        return Unit
    }
}
