package Le

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import qb.CommonUtils

/**
 * Content of the home scaffold (content padding, composer, changed), selected by [kind]: 1 is the
 * home stack inside the scaffold's padding.
 */
class c_2(
    private val scope: Pd.t_2,
    private val component: M0.j,
    private val homeState: df.q,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            1 -> CommonUtils.HomeStack(scope, component, padding as PaddingValues, homeState, null, c, 0)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
