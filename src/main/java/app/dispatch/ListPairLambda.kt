package app.dispatch

/**
 * A load step over two lists (the one caller passes kind 2): appends each entry of [input] that
 * [output] doesn't hold yet, so the output list ends up paired with the input, in input order.
 */
class ListPairLambda(
    private val input: List<Any?>,
    private val output: ArrayList<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        for (entry in input) {
            if (!output.contains(entry)) output.add(entry)
        }
    }
}
