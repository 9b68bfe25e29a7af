package iterators

import terms.Argument
import terms.Term

/** Walks [arguments] paired with the arguments of [other], as long as both have one. */
class ZipIterator(arguments: List<Argument>, other: Term) : Iterator<Argument> {
    private val first = arguments.iterator()
    private val second = other.argument.iterator()

    override fun hasNext(): Boolean = first.hasNext() && second.hasNext()

    override fun next(): Argument {
        val a = first.next()
        val b = second.next()
        return if (a == b) a else Argument(a.value + b.value)
    }
}
