// Stands in for merged static helpers under this renamed name: Compose foundation's text field input session end.
package f0

import app.gesture.u0_2

object q {
    /**
     * Ends the text field's input session, if one is open: the field gets its value without the
     * composition, the session is disposed, and the state forgets it.
     */
    @JvmStatic
    fun R(owner: Any?) {
        val state = owner as u0_2
        val session = state.e
        if (session != null) {
            state.v(state.d.toTextFieldValue().copy(composition = null))
            session.dispose()
        }
        state.e = null
    }
}
