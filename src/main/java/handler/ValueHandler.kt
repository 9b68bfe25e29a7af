package handler

/** A handler that passes each value it gets on to [onValue] (`app.effects.StateSetter` kind 15 wraps the state's callback). */
class ValueHandler(private val onValue: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onValue(value)
    }
}
