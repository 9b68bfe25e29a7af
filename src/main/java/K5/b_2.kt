// The two-argument callbacks over two captured callbacks (merged, by kind): kind 13 runs a chat message's menu action.
package K5

import app.media2.f_2
import app.media2.g_2

class b_2(private val kind: Int, private val first: () -> Unit, private val second: () -> Unit) : (Any?, Any?) -> Unit {
    /** Kind 13: edit ([g_2]) runs [first], copy ([f_2]) [second]. */
    override fun invoke(action: Any?, index: Any?) {
        if (kind != 13) throw IllegalArgumentException("kind $kind")
        when (action) {
            is g_2 -> first()
            is f_2 -> second()
        }
    }
}
