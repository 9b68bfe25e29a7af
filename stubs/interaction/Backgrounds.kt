// Stands in for foundation's background and combinedClickable modifiers under renamed names.
package interaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    /** background(color, shape); the colour is a Color or its packed value. */
    @JvmStatic
    fun background(modifier: Modifier?, color: Any, shape: Shape?): Modifier =
        (modifier ?: Modifier).background(if (color is Color) color else Color((color as Number).toLong().toULong()), shape ?: RectangleShape)
}

object Clicks {
    /** combinedClickable(enabled, onClickLabel, role, onLongClick, onClick); mask bits mark defaulted arguments. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun combinedClick(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Any?, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
        (modifier ?: Modifier).combinedClickable(enabled = enabled, onClickLabel = onClickLabel, onLongClick = onLongClick, onClick = onClick)
}
