// A receiver type that the merged blocks class (io.intercom.android.sdk.blocks.SwitchedFunction0) casts to and calls.
package C1

/** The receiver that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 14 casts to and calls [a] on with true before its callback; no file shows more of it. */
interface o_2 {
    fun a(flag: Boolean)
}
