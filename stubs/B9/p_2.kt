// Stands in for Decompose's popTo transformer under a renamed name: keeps the stack up to the configuration at an index.
package B9

/** { stack -> stack.take(index + 1) }: pops every configuration above the one at [index]. */
class p_2(private val index: Int) : Function1<List<Any>, List<Any>> {
    override fun invoke(stack: List<Any>): List<Any> = stack.take(index + 1)
}
