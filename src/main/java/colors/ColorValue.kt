package colors

import androidx.compose.ui.graphics.Color

/** A Compose color, as callers pass it boxed. */
typealias ColorValue = Color

/** The packed color [color] with its alpha replaced by [alpha]. */
fun Color.Companion.withAlpha(color: ULong, alpha: Float): ULong = Color(color).copy(alpha = alpha).value
