package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Size of a button: paddings with a label and icon-only, icon size in dp, a size modifier, whether
 * it fills the width, and its text size (a packed TextUnit, read in composition).
 */
abstract class ButtonSize(
    @JvmField val contentPadding: PaddingValues,
    @JvmField val iconPadding: PaddingValues,
    @JvmField val iconSize: Float,
    @JvmField val sizeModifier: Modifier,
) {
    /** The paddings under their merged names: [a] with a label, [b] icon-only. */
    val a: PaddingValues get() = contentPadding
    val b: PaddingValues get() = iconPadding

    abstract fun isFillMaxWidth(): Boolean

    abstract fun fontSize(composer: Composer): Long

    /** The pill sizes, which take their text size from the pill's style. */
    private class Pill(private val textSizeSp: Float) :
        ButtonSize(PaddingValues(16.dp, 8.dp), PaddingValues(8.dp), 20f, Modifier) {
        override fun isFillMaxWidth(): Boolean = false

        override fun fontSize(composer: Composer): Long = SP_UNIT or (textSizeSp.toRawBits().toLong() and 0xFFFF_FFFFL)
    }

    companion object {
        // A TextUnit packs its unit type (sp = 1) above the float bits of its value.
        private const val SP_UNIT = 0x1_0000_0000L

        @JvmField val Small: ButtonSize = Pill(12f)
        @JvmField val Medium: ButtonSize = Pill(14f)
        @JvmField val Large: ButtonSize = Pill(16f)

        /** The everyday size of a labelled button. */
        @JvmField val Regular: ButtonSize = Medium
    }
}

/** Look of a pill button: paddings with and without an icon, text size in sp, icon modifier, color. */
data class ActionRequirementUiState(
    val contentPadding: PaddingValues,
    val iconPadding: PaddingValues,
    val textSizeSp: Int,
    val iconModifier: Modifier,
    val color: Color,
)
