// The restart lambda of the image edit screen (ComponentsKt.MainScreen): kinds 0 (before the media loaded) and 1 run it again alike.
package z1

import androidx.compose.runtime.Composer

class p_2(
    private val state: R0.N2_2,
    private val layoutState: df.q?,
    private val onEvent: (Any?) -> Unit,
    private val modifier: N4.s_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind != 0 && kind != 1) throw IllegalArgumentException("kind $kind")
        app.media2.MainScreen(state, layoutState, onEvent, modifier, composer, z4.k_2.z(changed or 1))
    }
}
