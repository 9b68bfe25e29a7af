// An argument type that the merged blocks class (io.intercom.android.sdk.blocks.SwitchedFunction0) casts to and hands on.
package N1

/** The argument type that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 22 casts to and hands on; no file shows its members. */
interface v_2
