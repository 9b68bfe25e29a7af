// Stands in for Compose UI's NoInspectorInfo (the inspector info that Modifier.composed takes) under a renamed name.
package app.layout

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object Alignment {
    @JvmField
    val Default: InspectorInfo.() -> Unit = NoInspectorInfo
}
