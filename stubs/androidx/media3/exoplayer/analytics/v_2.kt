// Stands in for a renamed Guava timeout future (Futures.withTimeout) that the merged media code names in this package.
package androidx.media3.exoplayer.analytics

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** [future], failed with a TimeoutException when it is not done after [timeoutMs] milliseconds. */
fun <V> v_2(future: ListenableFuture<V>, timeoutMs: Long, scheduler: ScheduledExecutorService): ListenableFuture<V> =
    Futures.withTimeout(future, timeoutMs, TimeUnit.MILLISECONDS, scheduler)
