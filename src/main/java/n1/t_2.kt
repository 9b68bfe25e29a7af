package n1

import androidx.compose.runtime.Composer

/**
 * Merged restart lambdas of composable groups, selected by [kind]. Kind 0: a media action button's group,
 * run again with the same arguments (UiHelpers' MediaActionButton).
 */
class t_2(
    private val action: Any?,
    private val onActionClicked: Function1<*, *>,
    private val enabled: Boolean,
    private val modifier: Any?,
    private val isLoading: Boolean,
    private val tint: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> app.ui5.UiHelpers.MediaActionButton(
                action as R0.R0_2, onActionClicked, enabled, modifier as N4.s_2?, isLoading, tint as U4.w_2?, composer,
                z4.k_2.z(changed or 1), defaults,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
