package app.widget.update

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Feature flags of the widget setup; off until set.
 */
object WidgetFeatureFlags {
    @JvmField
    val enabled = AtomicBoolean(false)
}
