// A receiver type that the merged blocks class (io.intercom.android.sdk.blocks.SwitchedFunction0) casts to and calls.
package t

/** The action that io.intercom.android.sdk.blocks.SwitchedFunction0's last kind casts to and runs with [S1_2.a] after clearing its state; no file shows more of it. */
interface f_2 {
    fun a(value: S1_2)
}
