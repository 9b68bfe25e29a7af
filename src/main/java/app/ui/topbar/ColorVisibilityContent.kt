package app.ui.topbar

import Fi.a0_2
import H3.N_2
import z4.p_2

// Draws a divider in the given color inside an animated visibility block.
class ColorVisibilityContent(val color: Long) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast only checks the scope type. changed is ignored, so a0_2.i runs on every call.
        p1 as N_2
        val composer = p2 as p_2?
        (p3 as Number).toInt()
        a0_2.i(0.0f, 48, 1, color, null, composer)
        return Unit
    }
}
