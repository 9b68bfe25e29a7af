// Stands in for a merged class of Guava's Futures helpers under a renamed name.
package m3

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object h_2 {
    /** Futures.nonCancellationPropagating: cancelling the result leaves [future] running. */
    @JvmStatic
    fun <V> e(future: ListenableFuture<V>): ListenableFuture<V> = Futures.nonCancellationPropagating(future)
}
