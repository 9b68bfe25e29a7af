// Stands in for Guava's transforming sequential list (private in Lists) under its renamed name: a view of [list] through [transform].
package kb

import com.google.common.base.Function
import java.util.AbstractSequentialList

class h0_2(private val list: List<*>, private val transform: Function<Any?, Any?>) : AbstractSequentialList<Any?>() {
    override val size: Int get() = list.size

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        val source = list.listIterator(index)
        return object : MutableListIterator<Any?> {
            override fun hasNext() = source.hasNext()
            override fun next(): Any? = transform.apply(source.next())
            override fun hasPrevious() = source.hasPrevious()
            override fun previous(): Any? = transform.apply(source.previous())
            override fun nextIndex() = source.nextIndex()
            override fun previousIndex() = source.previousIndex()
            // remove throws here, unlike Guava, whose transformed iterator removes the element
            // from the backing list.
            override fun remove() = throw UnsupportedOperationException()
            override fun set(element: Any?) = throw UnsupportedOperationException()
            override fun add(element: Any?) = throw UnsupportedOperationException()
        }
    }
}
