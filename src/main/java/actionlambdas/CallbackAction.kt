// An action over a one-argument callback: kind 25 resets (hands it null).
package actionlambdas

/** Kind 25: resets by handing null to [callback]. */
class CallbackAction(val callback: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
