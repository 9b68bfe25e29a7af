/*
 * Factory of a composed modifier in compiled-Compose form (modifier, composer, changed): reads
 * the window's corners from the current view and hands them to [block] with the modifier.
 * kind is kept for the callers that build it; 0 is the only kind used.
 */
package app.backanim

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

class LambdaWrapper(
    private val kind: Int,
    private val block: (Modifier, ProgressTarget) -> Modifier
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val read: @Composable () -> ProgressTarget = {
            val view = LocalView.current
            remember(view) { ProgressTarget.of(view) }
        }
        val target = (read as (Composer, Int) -> ProgressTarget).invoke(composer as Composer, 0)
        return block(modifier as Modifier, target)
    }
}
