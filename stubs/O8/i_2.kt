// Stands in for coil3's extras keys holder under a renamed name: `a` is the transition factory key.
package O8

import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.Transition

object i_2 {
    /** The key of the transition factory in a loader's or request's extras. */
    @JvmField
    val a: Extras.Key<Transition.Factory> = Extras.Key.transitionFactory
}
