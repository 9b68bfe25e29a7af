// A receiver type that the merged blocks class (io.intercom.android.sdk.blocks.SwitchedFunction0) casts to and calls.
package Jd

import android.content.Context

/** The receiver that io.intercom.android.sdk.blocks.SwitchedFunction0's kind 27 casts to and calls [g] on with a context; no file shows more of it. */
interface e_2 {
    fun g(context: Context)
}
