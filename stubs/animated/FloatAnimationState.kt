// Stands in for Compose animation's Float animation state holder under a renamed name.
package animated

import app.animation.AnimationSpecState

/** A Float animated through [state]; [value] is its current value. */
class FloatAnimationState(val state: AnimationSpecState) {
    val value: Float
        get() = state.value() as Float
}
