package D0

import androidx.compose.runtime.Composer
import app.photopicker.HistoryMainScreen

/**
 * Restart block of DialogsKt's history main screen: composes it again over the same receiver,
 * view-model, padding and modifier, with the caller's flags (low bit forced on) and defaults.
 */
class c_2(
    private val receiver: Pd.t_2,
    private val viewModel: z0.i_2,
    private val paddingValues: S3.M0_2,
    private val modifier: N4.s_2?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        receiver.HistoryMainScreen(viewModel, paddingValues, modifier, composer as Composer, z4.k_2.z(changed or 1), defaults)
        return Unit
    }
}
