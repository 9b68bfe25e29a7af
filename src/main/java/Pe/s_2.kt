package Pe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * The sizes of an action button: [a] the content padding of a button with a label, [b] the padding of an
 * icon-only button (the labelled and icon-only buttons of qb.CommonUtils take their padding from these).
 */
open class s_2(@JvmField val a: PaddingValues, @JvmField val b: PaddingValues)

/** The icon button's default sizes. */
class m_2 : s_2(PaddingValues(horizontal = 12.dp, vertical = 8.dp), PaddingValues(8.dp))

/** The labelled button's default sizes. */
class n_2 : s_2(PaddingValues(horizontal = 16.dp, vertical = 10.dp), PaddingValues(10.dp))

/** The small sizes of a compact button (a banner's action). */
class o_2 : s_2(PaddingValues(horizontal = 12.dp, vertical = 6.dp), PaddingValues(6.dp))

/** The large sizes of a prominent button. */
class p_2 : s_2(PaddingValues(horizontal = 20.dp, vertical = 14.dp), PaddingValues(14.dp))
