/*
 * Builds a flow from flowSource and collects it into collector inside a suspendable two-argument
 * block. invoke makes a fresh copy through create and starts it with Unit. invokeSuspend is a
 * two-state machine keyed on label: state 0 builds the flow and starts collection, and state 1 is
 * where execution resumes after collection suspends. Every copy that create makes shares the same
 * flowSource and collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import Ic.h_2
import app.maps.CameraStateLambda
import app.room.flow.SwitchingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import lh.G_2
import app.flow.B_2
import z4.k_2

class FlowCollectLambda(
    @JvmField val flowSource: h_2,
    @JvmField val collector: CollectorTarget,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume state: 0 means not started and 1 means collection has begun. invokeSuspend rejects
     * any other value with an IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowCollectLambda(
            flowSource = flowSource,
            collector = collector,
            continuation = completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as G_2, p2 as Continuation<*>) as FlowCollectLambda)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed collection is rethrown here. A successful one falls through to
            // return Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flow = B_2.l(k_2.w(CameraStateLambda(flowSource, 5)))
            val switchingCollector = SwitchingCollector(collector, 1)
            // This is set before collection starts, so a suspended collection resumes into the
            // label-1 branch instead of building and collecting the flow a second time.
            this.label = 1
            // Collects with this lambda as the continuation
            if ((suspend { flow.collect(switchingCollector) })
                    .startCoroutineUninterceptedOrReturn(this) === coroutineSingletons
            ) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
