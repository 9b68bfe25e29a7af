// Stands in for Compose animation's animation-spec factories under a renamed name: i, tween in its defaults form, and Float's vector converter.
package I3

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object f_2 {
    /** tween(durationMillis, delayMillis, easing); [defaults] bit 1, 2, 4 leave the duration (300), delay (0), easing (FastOutSlowIn) out. */
    @JvmStatic
    fun <T> i(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        if (defaults and 1 != 0) 300 else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** Float.VectorConverter, the converter of Float values to and from animation vectors. */
    @JvmField
    val i: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        Float.VectorConverter
}
