// Stands in for Guava's list future (CollectionFuture.ListFuture) under a renamed name.
package m3

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * The values of [futures] in order: with [allMustSucceed] one failure fails the list
 * (Futures.allAsList), otherwise a failed one gives null (Futures.successfulAsList). The list
 * completes on [executor]'s thread.
 */
fun k_2(futures: List<*>, allMustSucceed: Boolean, executor: Executor): ListenableFuture<List<Any?>> {
    @Suppress("UNCHECKED_CAST")
    val each = futures as List<ListenableFuture<Any?>>
    val list: ListenableFuture<List<Any?>> =
        if (allMustSucceed) Futures.allAsList(each) else Futures.successfulAsList(each)
    return Futures.transform(list, { it }, executor)
}
