/*
 * Drives a FadeNode's alpha from a suspend call: an AnimationSpecState that starts at 1f runs a
 * repeating timed spec with the spec's duration, delay and standard easing, and LayerLambda index
 * 1 writes each reported value into the node's alpha, which LayerLambda index 0 applies to a
 * layer.
 */
package app.compose.actions

import app.animation.AnimationSpecState
import app.animation.AnimationSpecs
import app.animation.EasingCurves
import app.animation.RepeatDirection
import app.animation.TimedSpec

// Animates from 1f towards spec.targetValue, repeating in reverse, and feeds each value to the target.
suspend fun AnimateFloatSuspendLambda(
    spec: PulseSpec,
    target: FadeNode,
) {
    val animationState = AnimationSpecState(
        1.0f,
        AnimationSpecs.floatConverter,
        0.1f,
        8,
    )
    AnimationSpecState.animateTo(
        animationState,
        spec.targetValue,
        AnimationSpecs.repeating(
            TimedSpec(spec.durationMillis, spec.delayMillis, EasingCurves.standard),
            RepeatDirection.Reverse,
            4,
        ),
        LayerLambda(target, 1),
        4,
    )
}
