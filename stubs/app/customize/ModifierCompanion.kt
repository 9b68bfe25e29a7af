// Stands in for Compose UI's Modifier.drawBehind under a renamed name.
package app.customize

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

object ModifierCompanion {
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier =
        modifier.drawBehind { onDraw(this) }
}
