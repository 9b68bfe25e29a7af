// The value that the merged blocks class's kind 18 builds for its callback.
package R0

/** The value that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 18 hands to its callback: whether its second argument was set ([a]). */
data class S0_2(@JvmField val a: Boolean)
