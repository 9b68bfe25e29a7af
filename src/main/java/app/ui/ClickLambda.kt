package app.ui

import androidx.compose.runtime.MutableState

/**
 * The click handlers of a header row over an [action] and a shown-flag [state], chosen by [kind]
 * (the kinds that [ComposeLambda] and [ScreenContentLambda] build):
 * - 0, the action button of [ComposeLambda] variant 0: runs [action], then sets [state], so the
 *   button gives way to its confirmed icon;
 * - 4, the close button of the sheet title row: clears [state], hiding what it shows, then runs
 *   [action].
 */
class ClickLambda(
    @JvmField val action: () -> Unit,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                action()
                state.value = true
            }
            else -> {
                state.value = false
                action()
            }
        }
    }
}
