/*
 * Graphics layer block of a PredictiveBackAnimator without given shapes: the window's corners
 * give the shape. kind 0 draws the leaving child, kind 1 the entering one.
 */
package app.backanim

import app.adapters.DrawScope

class ResolveUriLambda(
    private val animator: PredictiveBackAnimator,
    private val corners: ProgressTarget,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            animator.drawCommit(scope as DrawScope, ProgressAlphaMapper(corners, 1))
        } else {
            animator.drawProgress(scope as DrawScope, ProgressAlphaMapper(corners, 0))
        }
        return Unit
    }
}
