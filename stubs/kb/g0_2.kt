// Stands in for Guava's transforming random-access list (private in Lists) under its renamed name: a view of [list] through [transform].
package kb

import com.google.common.base.Function
import java.util.AbstractList
import java.util.RandomAccess

class g0_2(private val list: List<*>, private val transform: Function<Any?, Any?>) : AbstractList<Any?>(), RandomAccess {
    override fun get(index: Int): Any? = transform.apply(list[index])
    override val size: Int get() = list.size
}
