// Stands in for Material3 HorizontalDivider in compiled form under a renamed name.
package Fi

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object a0_2 {
    /** HorizontalDivider(modifier, thickness, color): defaults bit 1 = thickness, bit 2 = modifier. */
    @JvmStatic
    fun i(thickness: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer?) {
        runComposable(composer!!) {
            val c = Color(color.toULong())
            HorizontalDivider(
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 1 != 0) DividerDefaults.Thickness else thickness.dp,
                if (c == Color.Unspecified) DividerDefaults.color else c,
            )
        }
    }

    /** [i] with the color as a Color value. */
    @JvmStatic
    fun i(thickness: Float, changed: Int, defaults: Int, color: Color, modifier: Modifier?, composer: Composer?) =
        i(thickness, changed, defaults, color.value.toLong(), modifier, composer)
}
