package toggles

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import composebridge.runComposable
import kotlin.jvm.internal.MutablePropertyReference0Impl

/** A switch in compiled form. */
object ToggleComposables {
    /** A switch showing the Boolean property [property]; flipping it calls [onToggle]. */
    @JvmStatic
    fun toggle(property: MutablePropertyReference0Impl, onToggle: Function0<Unit>, composer: Composer, changed: Int) =
        runComposable(composer) {
            Switch(checked = property.get() as Boolean, onCheckedChange = { onToggle() })
        }

    /** A full-width row ending in a switch that shows [checked]; flipping it calls [onClick]. Restart: app.ui4.FlaggedCallbackLambda variant 5. */
    @JvmStatic
    fun ToggleRow(changed: Int, modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: Composer, checked: Boolean) =
        app.ui4.flaggedControl(composer, 873410458, checked, onClick, modifier, changed, 5) {
            app.ui4.FlaggedSwitchRow(checked, onClick, modifier)
        }
}
