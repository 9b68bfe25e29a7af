// The section breaks of a detail page's list (ContentLambda2 kind 3).
package screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The fixed rows of a detail page's list (scope, composer, changed): the breaks before its entries and before its results. */
object ScreenContent {
    @JvmField
    val primaryHeader: ComposableLambda = composableLambdaInstance(-1367342146, false, SectionBreak())

    @JvmField
    val secondaryHeader: ComposableLambda = composableLambdaInstance(-1367342147, false, SectionBreak())

    private class SectionBreak : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            runComposable(composer as Composer) {
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
            }
            return Unit
        }
    }
}
