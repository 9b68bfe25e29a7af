// Stands in for a merged class of static helpers (Compose key event type comparison).
package com.google.android.gms.internal.play_billing

object s0_2 {
    /** KeyEventType equality on the packed values. */
    @JvmStatic
    fun B(type: Int, other: Int): Boolean = type == other
}
