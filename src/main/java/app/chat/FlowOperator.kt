/*
 * Adapts one upstream into a Flow: caseIndex decides how source is cast and which collector wraps
 * the downstream collector on each collect call. Most cases hand source to a FlowTransformer whose
 * kind differs from caseIndex (1 builds kind 2, 16 builds kind 18). The rest use KeyedCollector,
 * StateCollector, an array combine or a retry loop. Nothing is kept between collections, and a
 * source or transform of the wrong type for its case fails its cast with a ClassCastException.
 */
package app.chat

import android.content.Context
import collectors.StateCollector
import combine.FlowArrayFactory
import keyed.KeyedCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.flow.B_2
import flow.b_2
import transforms.CombineTransform
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow shared by several operators; [caseIndex] selects which upstream is collected
 * and which collector passes its values on downstream.
 */
class FlowOperator(
    val caseIndex: Int,
    val source: Any?,
    val transform: Any?,
) : Flow<Any?> {

    /**
     * Builds case 18, which passes transform to FlowTransformer as a suspending one-argument
     * function. A Function2 fits because a suspend lambda takes its continuation as a second
     * argument.
     */
    constructor(transform: Function2<*, *, *>, source: Flow<*>) : this(18, source, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.caseIndex) {
            0 -> (this.source as MutableStateFlow<Any?>).collect(FlowTransformer(0, collector, transform as GrokSearchController))
            1 -> (this.source as Flow<Any?>).collect(FlowTransformer(2, collector, this.transform))
            2 -> (this.source as Flow<Any?>).collect(FlowTransformer(3, collector, this.transform))
            3 -> (this.source as Flow<Any?>).collect(FlowTransformer(4, collector, this.transform))
            4 -> (this.source as Flow<Any?>).collect(FlowTransformer(6, collector, this.transform as Context))
            5 -> (this.source as Flow<Any?>).collect(FlowTransformer(7, collector, this.transform))
            6 -> (this.source as Flow<Any?>).collect(FlowTransformer(9, collector, this.transform as Function1<*, *>))
            7 -> (this.source as Flow<Any?>).collect(KeyedCollector(collector, this.transform as String, 0))
            8 -> {
                val flows = this.source as Array<Flow<Any?>>
                // Case 8 suspends until b_2.a returns or resumes it. It passes the flows array
                // twice, once bare and once inside a FlowArrayFactory, together with a
                // CombineTransform around transform and the downstream collector.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    b_2.a(continuation, FlowArrayFactory(flows, 1), CombineTransform(1, this.transform, null), collector, flows)
                }
            }
            9 -> (this.source as Flow<Any?>).collect(KeyedCollector(collector, this.transform as String, 3))
            10 -> (this.source as Flow<Any?>).collect(StateCollector(collector, this.transform, 0))
            11 -> (this.source as Flow<Any?>).collect(FlowTransformer(14, collector, this.transform))
            12 -> (this.source as StateFlow<Any?>).collect(FlowTransformer(15, collector, this.transform))
            13 -> (this.source as MutableStateFlow<Any?>).collect(StateCollector(collector, this.transform, 1))
            14 -> (this.source as Flow<Any?>).collect(FlowTransformer(16, collector, this.transform))
            15 -> (this.source as Flow<Any?>).collect(FlowTransformer(17, collector, this.transform))
            16 -> (this.source as Flow<Any?>).collect(FlowTransformer(18, collector, this.transform))
            17 -> {
                // Re-collects the upstream while the predicate asks for a retry after a failure.
                val predicate = this.transform as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // Counts the retries already granted. The predicate sees 0 for the first failure,
                // and each true answer adds one before the next collection.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // The value B_2.f produces is treated as the failure. Null ends the loop;
                    // anything else goes to the predicate.
                    val cause = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        B_2.f(this.source as Flow<Any?>, collector, continuation)
                    } as Throwable?
                    if (cause != null) {
                        // For example, a first failure with the predicate answering true sets
                        // attempt to 1 and collects again. If the predicate answers false on a
                        // second failure, that cause is thrown to the caller.
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            18 -> (this.source as Flow<Any?>).collect(FlowTransformer(this.transform as suspend (Any?) -> Unit, collector))
            19 -> (this.source as Flow<Any?>).collect(FlowTransformer(23, collector, this.transform as Function2<*, *, *>))
            else -> (this.source as MutableStateFlow<Any?>).collect(FlowTransformer(27, collector, this.transform))
        }
    }
}
