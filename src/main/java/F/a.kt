package F

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Holds the composition local of the motion settings ([a]): animations are on unless a screen provides otherwise. */
object a {
    @JvmField
    val a: ProvidableCompositionLocal<b_2> = staticCompositionLocalOf { b_2() }
}
