// Stands in for the Intercom SDK's home header file class: the two setters of its remembered flags.
package io.intercom.android.sdk.m5.home.ui.header

import androidx.compose.runtime.MutableState

object HomeHeaderKt {
    /** Writes the first remembered flag. */
    @JvmStatic
    fun g(state: MutableState<Any?>, value: Boolean): Unit {
        state.value = value
    }

    /** Writes the second remembered flag. */
    @JvmStatic
    fun e(state: MutableState<Any?>, value: Boolean): Unit {
        state.value = value
    }
}
