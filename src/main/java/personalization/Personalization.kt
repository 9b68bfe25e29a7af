package personalization

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The personalization settings screen's component: the screen's four switches and two
 * clickable rows act on it, each by its position on the screen (switches 0 to 3, rows 4 and 5).
 */
interface SettingsComponent {
    /** The switch at [index] (0 to 3) was set to [checked]. */
    fun onToggle(index: Int, checked: Boolean)

    /** The clickable row at [index] (4 or 5) was pressed. */
    fun onRowClick(index: Int)
}

/** The four switches' values, top to bottom. */
data class ToggleValues(val first: Boolean, val second: Boolean, val third: Boolean, val fourth: Boolean)

/** The personalization screen's state: the switch values, and whether the first switch is offered. */
data class PersonalizationState(val extraOption: Boolean, val toggles: ToggleValues)

/** A switch's change callback: tells [component] that switch [index] is now on or off. */
class SettingToggleLambda(private val component: SettingsComponent, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        component.onToggle(index, p1 as Boolean)
        return Unit
    }
}

/** A clickable row's callback: tells [component] that row [index] was pressed. */
class SettingClickLambda(private val component: SettingsComponent, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        component.onRowClick(index)
        return Unit
    }
}

/** The headline contents of the screen's two clickable rows. */
object SettingBlocks {
    /** The first clickable row's headline. */
    @JvmField
    val primaryRow: ComposableLambda = composableLambdaInstance(-1, false) @Composable { Text("Manage memory") }

    /** The second clickable row's headline. */
    @JvmField
    val secondaryRow: ComposableLambda = composableLambdaInstance(-2, false) @Composable { Text("Clear memory") }
}
