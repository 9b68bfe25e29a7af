// Glue for the renamed Compose UI stand-ins: compiled-form Dp/Color arguments and composable results.
package composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A Dp argument as compiled-form code passes it (a Float or Int), or a Dp. */
fun dpOf(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    null -> Dp.Unspecified
    else -> error("not a Dp: $value")
}

/** A Dp argument that falls back to [Dp.Unspecified] when bit [bit] of a default mask is set. */
fun dpOrUnspecified(value: Any?, mask: Int, bit: Int): Dp =
    if ((mask and (1 shl bit)) != 0) Dp.Unspecified else dpOf(value)

/** A Color argument as compiled-form code passes it (the packed Long), or a Color. */
fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    is Int -> Color(value)
    null -> Color.Unspecified
    else -> error("not a Color: $value")
}

/** A TextUnit argument as compiled-form code passes it (the packed Long), or a TextUnit. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> TextUnit(value)
    null -> TextUnit.Unspecified
    else -> error("not a TextUnit: $value")
}

/** Runs a value-returning composable from compiled-form code in [composer]'s composition. */
@Suppress("UNCHECKED_CAST")
fun <T> composeResult(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
