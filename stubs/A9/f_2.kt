// Stands in for a merged lambda class under a renamed name: Decompose's child-stack lambda that saves the state's configurations (kind 6), and the focus scope's dispose effect (kind 28).
package A9

import C9.StackNavState
import androidx.compose.runtime.DisposableEffectScope

class f_2(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> (target as Function1<Any?, Any?>).invoke((p as StackNavState).configurations)
        // DisposableEffect(focusState) { onDispose { focusState.f() } }
        28 -> (p as DisposableEffectScope).onDispose { (target as j4.d_2).f() }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
