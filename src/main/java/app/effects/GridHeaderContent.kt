// The catalog grid's header row that ContentLambda2 kind 0 adds.
package app.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The catalog grid's header (scope, composer, changed), [kind] 1: a full-width row whose tap runs [headerAction]. */
class GridHeaderContent(
    private val headerAction: Function1<Any?, Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> runComposable(composer as Composer) {
                Spacer(Modifier.fillMaxWidth().height(48.dp).clickable { headerAction(Unit) })
            }
            else -> throw IllegalArgumentException("GridHeaderContent kind $kind")
        }
        return Unit
    }
}
