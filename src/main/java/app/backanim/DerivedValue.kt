/*
 * Reads one animated value of a PredictiveBackAnimator for a derived state: kind 0 the exit
 * progress, 1 the enter progress, 2 the cancel progress.
 */
package app.backanim

class DerivedValue(
    private val animator: PredictiveBackAnimator,
    private val kind: Int
) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> animator.scaleAnimatable.value
        1 -> animator.alphaAnimatable.value
        else -> animator.secondaryAnimatable.value
    }
}
