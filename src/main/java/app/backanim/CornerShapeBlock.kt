/*
 * Graphics layer block of a PredictiveBackAnimator whose shapes were given: kind 0 draws the
 * entering child with the enter shape, kind 1 the leaving child with the exit shape.
 */
package app.backanim

import app.adapters.DrawScope

class CornerShapeBlock(
    private val animator: PredictiveBackAnimator,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            animator.drawProgress(scope as DrawScope, animator.cancelBuilder as Function2<Float, app.backevent.SwipeEdge, Any?>)
        } else {
            animator.drawCommit(scope as DrawScope, animator.startBuilder as Function2<Float, app.backevent.SwipeEdge, Any?>)
        }
        return Unit
    }
}
