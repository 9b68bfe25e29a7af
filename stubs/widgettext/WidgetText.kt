// Stands in for Glance's text style under renamed names.
package widgettext

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** Optional extra text settings: weight and whether to underline. */
class TextExtras(val fontWeight: FontWeight? = null)

/** A Glance text style of [color] and [size] (a TextUnit, or null for the default size). */
fun WidgetTextStyle(color: ColorProvider, size: Any?, extras: TextExtras, mask: Int): TextStyle =
    TextStyle(color = color, fontSize = sizeOf(size), fontWeight = extras.fontWeight)

private fun sizeOf(size: Any?): TextUnit? = when (size) {
    is TextUnit -> size
    null -> null
    else -> runCatching { size.javaClass.getMethod("getValue").invoke(size) as? TextUnit }.getOrNull()
}
