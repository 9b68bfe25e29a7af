// A callback composed of two: kind 9 hands the picked entry to both (the pick, then the update).
package callbacklambdas

/** Kind 9: hands the value to [first] and then to [second]. */
class ComposedCallback(val kind: Int, val first: (Any?) -> Unit, val second: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first(value)
        second(value)
    }
}
