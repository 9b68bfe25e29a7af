package app.photopicker

import androidx.compose.runtime.Composer

/**
 * Restart block of DialogsKt's custom dialog: composes it again with the same state, dismiss
 * callback and modifier and the caller's flags (low bit forced on). [kind] only tells apart the
 * three places CustomDialog registers it.
 */
class j(
    private val customDialogState: T0.g_2,
    private val onDismiss: Function0<*>,
    private val modifier: N4.s_2?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CustomDialog(customDialogState, onDismiss as () -> Unit, modifier, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
