package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * The home header's fixed slots (qb.CommonUtils.HomeHeader), each the content of an AnimatedVisibility:
 * [d] the backdrop behind the header while it shows, [e] the marker of an open sheet or screen
 * (s2.V_2) beside the title.
 */
object c_2 {
    @JvmField
    val d: ComposableLambda = composableLambdaInstance(-1546103171, false, HeaderSlot(0))

    @JvmField
    val e: ComposableLambda = composableLambdaInstance(1280716582, false, HeaderSlot(1))
}

/** One home header slot, selected by [kind] (0 the backdrop, 1 the open-sheet marker). */
class HeaderSlot(private val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            when (kind) {
                0 -> Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
                else -> Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}
