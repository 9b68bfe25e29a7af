// The bouncing dots (LottieComposeKt.kt's BouncingDots) in the compiled form that Java restart blocks call: every argument given, the colour boxed.
package app.chat4

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.adapters.ColorValue
import composebridge.runComposable

object LottieComposeKt {
    /** [app.chat4.BouncingDots] with its arguments as given; null keeps what [state] holds. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BouncingDots(
        modifier: Modifier,
        state: BouncingDotsState,
        dotCount: Int?,
        dotSize: Any?,
        color: ColorValue?,
        animationDelay: Int?,
        animationSpec: AnimationSpec<*>?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        app.chat4.BouncingDots(
            modifier, state, dotCount, dotSize as Dp?, color?.color, animationDelay,
            animationSpec as AnimationSpec<Float>?,
        )
    }
}
