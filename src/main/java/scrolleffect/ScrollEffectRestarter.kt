/*
 * Holds one composable's last arguments so that its recompose scope can rerun it.
 */
package scrolleffect

import app.feed.FeedComposables
import grid.GridState
import runtime.Composer
import runtime.RecomposeKt

/** Recomposes FeedComposables.ObserveLoadingEffect ([kind] 1) with the arguments of its last run. */
class ScrollEffectRestarter(
    private val gridState: GridState,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kind 1 is handled; any other kind throws.
        when (kind) {
            // p1 is the composer; p2 is not read, and the saved changed flags are used instead.
            1 -> FeedComposables.ObserveLoadingEffect(gridState, p1 as Composer, RecomposeKt.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("ScrollEffectRestarter kind $kind")
        }
        return Unit
    }
}
