/*
 * Forwards progress to AnimationHelpers.setProgress on its target, ignoring the swipe edge.
 */
package app.backanim

import app.backevent.SwipeEdge

class ProgressAlphaMapper(
    private val target: ProgressTarget,
    private val kind: Int
) : Function2<Float, SwipeEdge, Any?> {
    override fun invoke(progress: Float, edge: SwipeEdge): Any? {
        return when (kind) {
            // Kind 0 inverts, so progress 0.25 becomes 0.75.
            0 -> AnimationHelpers.setProgress(target, 1f - progress)
            else -> AnimationHelpers.setProgress(target, progress)
        }
    }
}
