/*
 * Is built by the non-zero kind of TransitionContentLambda and in turn builds its kind 0, so the
 * two classes nest one level. scope, scale, onChange, onFinished and enabled pass unchanged to the
 * inner lambda.
 */
package app.compose

import H3.N_2
import H3.R0_2
import H4.l
import screen.ContentState
import sharedtransition.SharedAnimationScopeKt
import z4.p_2

/**
 * Content of the AnimatedVisibility: renders [TransitionContentLambda] (kind 0)
 * inside the shared animation scope of [transitionState].
 */
class AnimatedVisibilityContent(
    val transitionState: R0_2,
    val scope: ContentState,
    val scale: Float,
    val onChange: (Any?) -> Unit,
    val onFinished: () -> Unit,
    val enabled: Boolean,
) : (N_2, p_2, Int) -> Unit {
    override fun invoke(p1: N_2, p2: p_2, p3: Int) {
        val current2 = p2
        // The receiver p1 is wrapped with 0 before being used as the scope; the incoming p3 is
        // ignored.
        val animatedContentScope = AnimatedVisibilityScope2(p1, 0)
        SharedAnimationScopeKt.WithSharedAnimationScope(
            this.transitionState,
            animatedContentScope,
            l.c(
                -2027581378,
                TransitionContentLambda(
                    this.scope,
                    this.scale,
                    this.onChange,
                    this.onFinished,
                    this.enabled,
                    0
                ),
                current2
            ),
            current2,
            384
        )
    }
}
