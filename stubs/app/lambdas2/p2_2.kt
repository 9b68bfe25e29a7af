// Stands in for Material3's MenuItemColors constructor under a renamed name, with packed color values.
package app.lambdas2

import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.graphics.Color

/** MenuItemColors(text, leading icon, trailing icon, and the three disabled colors), from packed colors. */
fun p2_2(
    textColor: Long,
    leadingIconColor: Long,
    trailingIconColor: Long,
    disabledTextColor: Long,
    disabledLeadingIconColor: Long,
    disabledTrailingIconColor: Long,
): MenuItemColors = MenuItemColors(
    Color(textColor.toULong()),
    Color(leadingIconColor.toULong()),
    Color(trailingIconColor.toULong()),
    Color(disabledTextColor.toULong()),
    Color(disabledLeadingIconColor.toULong()),
    Color(disabledTrailingIconColor.toULong()),
)
