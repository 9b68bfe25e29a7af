// Stands in for Compose animation's Animatable under a renamed name (its compiled call forms).
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** A value animated towards targets, as [Animatable] does; [mask] is the compiled form's. */
class AnimationSpecState(
    initialValue: Any?,
    converter: TwoWayConverter<*, *>,
    visibilityThreshold: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val animatable: Animatable<Any?, AnimationVector> =
        Animatable(initialValue, converter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)

    /** The current value. */
    fun value(): Any? = animatable.value

    /** The current value. */
    fun currentValue(): Any? = animatable.value

    /** The value the animation runs to. */
    fun targetValue(): Any? = animatable.targetValue

    companion object {
        /**
         * Animates [state] to [target] with [spec]; [block] gets the state on every frame.
         * [mask] is the compiled form's default-argument mask.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun animateTo(
            state: AnimationSpecState,
            target: Any?,
            spec: AnimationSpec<*>,
            block: Function1<Any?, Any?>?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) {
            state.animatable.animateTo(target, spec as AnimationSpec<Any?>) { block?.invoke(state) }
        }
    }
}
