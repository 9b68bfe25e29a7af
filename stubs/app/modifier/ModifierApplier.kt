// Stands in for Compose UI's Modifier.composed under a renamed name (factory in compiled form: modifier, composer, changed).
package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

object ModifierApplier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
