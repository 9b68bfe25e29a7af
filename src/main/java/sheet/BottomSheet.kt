package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import composebridge.runComposable
import composeui.colorOf
import composeui.textUnitOf

/** Static helpers that code in compiled form calls on this class. */
object BottomSheet {
    /**
     * Composes [content] with [color] as its content colour and a text style built from the current one: [style]
     * merged over it, then the given attributes (colour, size, style, weight, letter spacing, decoration,
     * alignment, line height) over that. A [modifier] wraps the content in a box. Bit n of [defaults] leaves
     * parameter n out (its "unspecified" value); colour and text units come packed, font style and alignment boxed
     * (as Java callers pass them).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        style: TextStyle?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        fun left(bit: Int) = (defaults and (1 shl bit)) != 0
        val contentColor = if (left(1)) Color.Unspecified else colorOf(color)
        val overrides = TextStyle(
            color = contentColor,
            fontSize = if (left(2)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (left(4)) null else fontWeight,
            fontStyle = if (left(3)) null else fontStyle as FontStyle?,
            letterSpacing = if (left(6)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration = if (left(7)) null else textDecoration,
            textAlign = if (left(8)) TextAlign.Unspecified else textAlign as TextAlign? ?: TextAlign.Unspecified,
            lineHeight = if (left(9)) TextUnit.Unspecified else textUnitOf(lineHeight),
        )
        runComposable(composer) {
            val base = LocalTextStyle.current
            val merged = (if (left(5) || style == null) base else base.merge(style)).merge(overrides)
            val providedColor = if (contentColor.isSpecified) contentColor else LocalContentColor.current
            CompositionLocalProvider(LocalContentColor provides providedColor, LocalTextStyle provides merged) {
                if (modifier != null && !left(0)) {
                    Box(modifier, propagateMinConstraints = true) { body(currentComposer, 0) }
                } else {
                    body(currentComposer, 0)
                }
            }
        }
    }
}
