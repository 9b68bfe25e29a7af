// Stands in for a merged class of two-argument library lambdas, selected by kind.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

import androidx.compose.material3.SheetState

/** Kind 6: the save function of Material3's SheetState saver (the sheet's current value). */
@Suppress("ClassName")
class m_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        6 -> (value as SheetState).currentValue
        else -> throw IllegalArgumentException("kind $kind")
    }
}
