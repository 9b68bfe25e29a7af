/*
 * Wraps one call to j.M as a reusable function object from e_2 to an untyped result, with one
 * shared instance.
 */
package app.stack

import G9.e_2
import app.chat5.j

/** Maps a back event to the material predictive back animatable with its default animation. */
class PredictiveBackAnimatableFunction : Function1<e_2, Any?> {
    override fun invoke(backEvent: e_2): Any? = j.M(backEvent)

    companion object {
        val instance = PredictiveBackAnimatableFunction()
    }
}
