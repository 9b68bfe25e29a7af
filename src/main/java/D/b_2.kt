package D

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt

/**
 * Restart lambdas of compiled-form composables that take a click callback and a modifier, selected by
 * [kind]. Kind 10: UiHelpers.UpgradeBanner; kind 14: the photo gallery's access prompt (permissionPrompt);
 * kinds 15, 16 and 17: DialogsKt's rename, delete and share option rows.
 */
class b_2(
    private val onClick: Function0<*>,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            10 -> UiHelpers.UpgradeBanner(flags, modifier as N4.s_2, onClick, composer as Composer)
            14 -> app.photopicker.permissionPrompt(flags, modifier as N4.s_2, onClick as () -> Unit, composer as Composer)
            15 -> app.photopicker.RenameOptionRow(flags, modifier as N4.s_2, onClick as () -> Unit, composer as Composer)
            16 -> app.photopicker.DestructiveOptionRow(flags, modifier as N4.s_2, onClick as () -> Unit, composer as Composer)
            17 -> app.photopicker.ShareOptionRow(flags, modifier as N4.s_2, onClick as () -> Unit, composer as Composer)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
