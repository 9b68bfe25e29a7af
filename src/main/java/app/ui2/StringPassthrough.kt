/*
 * Returns the given string unchanged after opening and closing an empty replace group. The
 * composer must be a ComposerImpl.
 */
package app.ui2

import runtime.Composer
import runtime.ComposerImpl
import runtime.*

internal object StringPassthrough : Function3<String, Composer?, Int, String> {
    override fun invoke(p1: String, p2: Composer?, p3: Int): String {
        val impl = p2 as ComposerImpl
        impl.startReplaceGroup(-778378116)
        impl.end(false)
        return p1
    }
}
