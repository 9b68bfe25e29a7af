// Stands in for the KeyboardActions constructor (compiled default-argument form) under a renamed name.
@file:JvmName("S0_2Kt")

package app.gesture

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onDone, onGo, onNext); bit n of [defaults] leaves parameter n out. */
@Suppress("UNCHECKED_CAST")
fun s0_2(onDone: Function1<*, Unit>?, onGo: Function1<*, Unit>?, onNext: Function1<*, Unit>?, defaults: Int): KeyboardActions {
    fun left(bit: Int) = defaults and (1 shl bit) != 0
    return KeyboardActions(
        onDone = if (left(0)) null else onDone as (KeyboardActionScope.() -> Unit)?,
        onGo = if (left(1)) null else onGo as (KeyboardActionScope.() -> Unit)?,
        onNext = if (left(2)) null else onNext as (KeyboardActionScope.() -> Unit)?,
    )
}
