package A9

import app.settings.GrokCustomizationComponent
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Follows the customization component's lifecycle and lets go of it once destroyed.
 */
class GrokCustomizationLifecycle(
    private val lifecycle: Lifecycle,
    private val component: GrokCustomizationComponent,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        lifecycle.unsubscribe(this)
    }
}
