package ui.compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.n2_2

/**
 * Shared singleton, so every item that uses this body gets the same lambda instance.
 */
object ItemContentLambda : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            n2_2.y(composer, 0)
        }
    }
}
