// Stands in for a renamed Guava transform future: the loaded values paired with their media items.
package I7

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Each of [items] with the value its load gave (null where the load failed), handed on with
 * [executor]. A failed or timed-out [loaded] gives every item a null value.
 */
fun i_2(loaded: ListenableFuture<out List<*>>, executor: Executor, items: List<*>): ListenableFuture<List<Pair<Any?, Any?>>> {
    val values = Futures.catching(loaded as ListenableFuture<List<*>>, Exception::class.java, { emptyList<Any?>() }, executor)
    return Futures.transform(values, { loadedValues -> items.mapIndexed { index, item -> item to loadedValues.getOrNull(index) } }, executor)
}
