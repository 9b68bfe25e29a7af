// The restart lambda of the image edit screen's result area (ComponentsKt.ResultContent): runs it again with the same arguments.
package p2

import androidx.compose.runtime.Composer

class o_2(
    private val media: R0.a0_2,
    private val tabs: R0.h2_2?,
    private val video: R0.e0_2?,
    private val enabled: Boolean,
    private val postId: W0.w0_2?,
    private val status: R0.i3_2?,
    private val comparison: R0.w0_2?,
    private val onEvent: (Any?) -> Unit,
    private val modifier: N4.s_2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        app.media2.ResultContent(
            media, tabs, video, enabled, postId, status, comparison, onEvent, modifier, composer, z4.k_2.z(changed or 1),
        )
    }
}
