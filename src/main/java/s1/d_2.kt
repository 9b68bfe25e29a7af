// The argument that the merged blocks class's kind 28 reads its value from.
package s1

/** The argument that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 28 casts to; it hands on [Y]. No file shows more of it. */
class d_2(@JvmField val Y: R0.H0_2)
