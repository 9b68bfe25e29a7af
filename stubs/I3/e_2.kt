// Stands in for Compose animation's Animatable.animateTo (its defaults form, called with an explicit continuation) under a renamed name.
package I3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object e_2 {
    /**
     * animateTo(target, spec, initialVelocity) of [animatable], resuming [continuation] when it ends;
     * [mask] bit 2 defaults the spec (the animatable's spring), bit 4 the velocity (its current one).
     * Returns the suspended marker while it runs.
     */
    @JvmStatic
    fun c(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: AnimationSpec<Float>?,
        initialVelocity: Float?,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? {
        val velocity = if (mask and 4 != 0 || initialVelocity == null) animatable.velocity else initialVelocity
        val animation: suspend () -> Any? = {
            if (mask and 2 != 0 || spec == null) animatable.animateTo(target, initialVelocity = velocity)
            else animatable.animateTo(target, spec, velocity)
        }
        @Suppress("UNCHECKED_CAST")
        return animation.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
