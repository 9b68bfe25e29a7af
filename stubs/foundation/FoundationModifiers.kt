// Stands in for Compose foundation's scroll, border and background modifiers under a renamed holder.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState as realRememberScrollState
import androidx.compose.foundation.verticalScroll as realVerticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composeui.composeResult

/**
 * Unlike the library's compiled form, rememberScrollState here ignores defaults and keeps the
 * passed initial. The library sets initial to 0 when bit 1 of that mask is set.
 */
object FoundationModifiers {
    /** Modifier.verticalScroll(state, enabled); bit 2 of [defaults] leaves enabled at true. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier?, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        (modifier ?: Modifier).realVerticalScroll(state, if (defaults and 2 != 0) true else enabled)

    /** rememberScrollState(initial). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState =
        composeResult(composer) { realRememberScrollState(initial) }

    /** Modifier.border(width dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier?, width: Float, color: Long, shape: Shape): Modifier =
        (modifier ?: Modifier).border(width.dp, Color(color.toULong()), shape)

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier?, color: Long, shape: Shape): Modifier =
        (modifier ?: Modifier).background(Color(color.toULong()), shape)
}
