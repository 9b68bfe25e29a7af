package U1

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt

/**
 * Restart lambdas of compiled-form composables with three arguments, selected by [kind]. Kind 4:
 * UiHelpers.LibraryLicenseText (library, colors, modifier). Kind 18: qb.CommonUtils.ProvideFocusScope
 * (modifier, local, content).
 */
class w_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            4 -> UiHelpers.LibraryLicenseText(first as Xc.i_2, second as Yc.b_2, third as N4.s_2, composer as Composer, flags)
            18 -> qb.CommonUtils.ProvideFocusScope(first as N4.s_2, second as z4.ContextKey, third as H4.k_2,
                composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
