// Stands in for the companion helpers of androidx.lifecycle.Lifecycle.Event (upTo, downFrom) under a renamed class.
package androidx.lifecycle

object u_2 {
    /** The event that moves a lifecycle up to [state] (Lifecycle.Event.upTo). */
    @JvmStatic
    fun c(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.upTo(state)

    /** The event that moves a lifecycle down from [state] (Lifecycle.Event.downFrom). */
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
