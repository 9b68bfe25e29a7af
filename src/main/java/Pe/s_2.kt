package Pe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonSize

/** The button size under its merged name (the labelled and icon-only buttons of qb.CommonUtils take it). */
typealias s_2 = ButtonSize

// A TextUnit packs its unit type (sp = 1) above the float bits of its value.
private fun sp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

/** The icon button's default size. */
class m_2 : ButtonSize(PaddingValues(12.dp, 8.dp), PaddingValues(8.dp), 20f, Modifier) {
    override fun isFillMaxWidth(): Boolean = false
    override fun fontSize(composer: Composer): Long = sp(14f)
    override fun equals(other: Any?): Boolean = other is m_2
    override fun hashCode(): Int = m_2::class.hashCode()
}

/** The labelled button's default size. */
class n_2 : ButtonSize(PaddingValues(16.dp, 10.dp), PaddingValues(10.dp), 20f, Modifier) {
    override fun isFillMaxWidth(): Boolean = false
    override fun fontSize(composer: Composer): Long = sp(14f)
    override fun equals(other: Any?): Boolean = other is n_2
    override fun hashCode(): Int = n_2::class.hashCode()
}

/** The compact size of a banner's action. */
class o_2 : ButtonSize(PaddingValues(12.dp, 6.dp), PaddingValues(6.dp), 16f, Modifier) {
    override fun isFillMaxWidth(): Boolean = false
    override fun fontSize(composer: Composer): Long = sp(12f)
    override fun equals(other: Any?): Boolean = other is o_2
    override fun hashCode(): Int = o_2::class.hashCode()
}

/** The large size of a prominent toggle button. */
class p_2 : ButtonSize(PaddingValues(20.dp, 14.dp), PaddingValues(14.dp), 24f, Modifier) {
    override fun isFillMaxWidth(): Boolean = false
    override fun fontSize(composer: Composer): Long = sp(16f)
    override fun equals(other: Any?): Boolean = other is p_2
    override fun hashCode(): Int = p_2::class.hashCode()
}
