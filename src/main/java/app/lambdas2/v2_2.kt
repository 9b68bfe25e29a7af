/*
 * Re-runs a composable with a stored argument: invoke refreshes the changed flags and then
 * dispatches on kind. Only kind 1 is handled; any other kind throws.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt

/** Restart lambdas over one argument, selected by [kind]; kind 1: UiHelpers.TextFieldContainer. */
class v2_2(
    private val argument: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 0 is set before the flags are updated.
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> UiHelpers.TextFieldContainer(argument as Q3.l, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
