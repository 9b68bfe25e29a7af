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
}
