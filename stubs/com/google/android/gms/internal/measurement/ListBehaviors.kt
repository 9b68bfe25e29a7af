// Stands in for a merged class's lazy list fling helper (Compose foundation's snap fling behavior).
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import composebridge.runComposable

object ListBehaviors {
    /** The fling of a list that settles on an item: rememberSnapFlingBehavior(state). */
    @JvmStatic
    fun rememberFling(state: LazyListState, composer: Composer, changed: Int): FlingBehavior {
        var fling: FlingBehavior? = null
        runComposable(composer) { fling = rememberSnapFlingBehavior(state) }
        return fling!!
    }
}
