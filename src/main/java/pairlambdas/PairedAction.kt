// The options sheet's actions over two callbacks: kind 7 confirms (dismisses the sheet), kind 8 closes it (clears the update, then closes).
package pairlambdas

/**
 * Kind 7 ([first] the pick callback, [second] the dismiss): confirms the sheet by dismissing it.
 * Kind 8 ([first] the close callback, [second] the update callback): clears the pending update and closes.
 */
@Suppress("UNCHECKED_CAST")
class PairedAction(val first: Any?, val second: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (second as () -> Unit).invoke()
            8 -> {
                (second as (Any?) -> Unit).invoke(null)
                (first as () -> Unit).invoke()
            }
        }
    }
}
