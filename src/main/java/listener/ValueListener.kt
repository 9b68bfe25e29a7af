package listener

/** A listener that passes each value it hears on to [onValue] (`app.effects.StateSetter` kind 16 wraps the state's callback). */
class ValueListener(private val onValue: Function1<Any?, Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onValue(value)
    }
}
