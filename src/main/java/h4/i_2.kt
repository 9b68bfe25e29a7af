package h4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable singletons of the focus scope: [a] is its default overlay, which draws nothing. */
object i_2 {
    @JvmField
    val a: ComposableLambda = H4.k_2(-1386522318, { _: Composer, _: Int -> }, false)
}
