// Stands in for material3's LocalMinimumInteractiveComponentSize under a renamed holder, for callers in compiled Java form.
package material

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp
import composeui.dpOf
import units.SizeValue

object InteractiveSizes {
    /** The minimum size of touch targets; Java callers provide it as a boxed Dp or a [SizeValue]. */
    @JvmField val localMinimumSize: MinimumSizeLocal = MinimumSizeLocal
}

/** LocalMinimumInteractiveComponentSize's `provides`, taking the boxed forms that Java callers have. */
object MinimumSizeLocal {
    /** LocalMinimumInteractiveComponentSize provides [value]; NaN (Dp.Unspecified) lets components take no minimum. */
    fun provides(value: Any?): ProvidedValue<Dp> =
        LocalMinimumInteractiveComponentSize provides if (value is SizeValue) Dp(value.value) else dpOf(value)
}
