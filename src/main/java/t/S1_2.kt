// The value that the merged blocks class's last kind hands to its action.
package t

/** The one value that io.intercom.android.sdk.blocks.SwitchedFunction0's last kind hands to its action ([a]). */
class S1_2 private constructor() {
    companion object {
        @JvmField
        val a = S1_2()
    }
}
