/*
 * Pairs with AnimatedVisibilityContent: the non-zero kind builds that class, which builds kind 0
 * again with the same values. Both branches apply the same skip test on dirty before drawing.
 */
package app.compose

import H3.R0_2
import H4.l
import S3.e1_2
import com.google.android.gms.internal.measurement.n2_2
import detail.DetailContentKt
import screen.ContentState
import sharedtransition.SharedAnimationScope
import z4.p_2
import z4.t_2
import z4.*

/**
 * Composable content lambda used in two places, selected by [kind]:
 * 0 draws the detail content inside the shared animation scope, any other value
 * wraps [AnimatedVisibilityContent] in an always-visible AnimatedVisibility.
 */
class TransitionContentLambda(
    val transitionState: ContentState,
    val scale: Float,
    val content: (Any?) -> Unit,
    val onFinished: () -> Unit,
    val enabled: Boolean,
    val kind: Int,
) : (Any?, p_2, Int) -> Unit {
    override fun invoke(p1: Any?, p2: p_2, p3: Int) {
        val current2 = p2
        var dirty = p3
        when (this.kind) {
            0 -> {
                val scope = p1 as SharedAnimationScope
                // If no bit under mask 6 is set yet, dirty gains 4 when g(scope) returns true and
                // 2 otherwise, which feeds the skip test below.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((current2 as t_2).g(scope)) 4 else 2
                }
                // When (dirty and 19) equals 18 and D() is true, drawing is skipped and only U()
                // runs. For example, dirty 18 meets the first condition and dirty 20 does not.
                if ((dirty and 19) == 18 && (current2 as t_2).D()) {
                    (current2 as t_2).U()
                } else {
                    val modifier = e1_2.d(N4.p_2.x, 1.0f)
                    // Only the bits of dirty under mask 14 are forwarded, merged with a fixed
                    // value.
                    DetailContentKt.DetailContent(scope, this.transitionState, this.scale, modifier, this.content, this.onFinished, this.enabled, true, false, current2, (dirty and 14) or 0x6c00c00, 0)
                }
                return
            }
            else -> {
                val scope = p1 as R0_2
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((current2 as t_2).g(scope)) 4 else 2
                }
                if ((dirty and 19) == 18 && (current2 as t_2).D()) {
                    (current2 as t_2).U()
                } else {
                    // The content of the outer call is an AnimatedVisibilityContent keyed through
                    // l.c with the same composer, current2.
                    n2_2.e(true, null, null, null, null, l.c(522423506, AnimatedVisibilityContent(scope, this.transitionState, this.scale, this.content, this.onFinished, this.enabled), current2), current2, 1572912, 30)
                }
                return
            }
        }
    }
}
