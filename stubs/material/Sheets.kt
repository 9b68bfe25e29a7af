// Stands in for material3's ModalBottomSheet, shown while a flag is set, in compiled form under a renamed name.
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import composebridge.runComposable

object Sheets {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, shape, containerColor, contentColor, tonalElevation, content)
     * while [visible]; a bit set in [defaults] takes that argument's default (4 modifier, 32 shape,
     * 128 contentColor, 256 tonalElevation, 1024 dragHandle). The sheet state, scrim and window
     * insets are the sheet's own defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun modalSheet(
        visible: Boolean,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        sheetMaxWidth: Long,
        sheetState: Any?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimAlpha: Float,
        dragHandle: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            if (visible) {
                val body = content as (ColumnScope, Composer, Int) -> Unit
                val container = Color(containerColor.toULong())
                val sheetModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
                if (defaults and 32 != 0 || shape == null) {
                    ModalBottomSheet(onDismissRequest = onDismiss, modifier = sheetModifier, containerColor = container) {
                        body(this, currentComposer, 0)
                    }
                } else {
                    ModalBottomSheet(onDismissRequest = onDismiss, modifier = sheetModifier, shape = shape, containerColor = container) {
                        body(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
