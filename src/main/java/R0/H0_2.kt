// An argument type that the merged blocks class (io.intercom.android.sdk.blocks.SwitchedFunction0) casts to and hands on.
package R0

/** The argument type that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 28 reads from s1.d_2 and hands on; no file shows its members. */
interface H0_2
