/*
 * Moves a map camera to the stored location matching the current query. Each invoke copies the
 * block through create and runs invokeSuspend, a two-state machine keyed on label. State 0 looks
 * up queryState's value in locations, then either animates through scope or only sets followState
 * to true. State 1 is where execution resumes after the animation suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambdas

import Ic.h_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import lh.G_2
import z4.i0_2

class MapCameraMoveLambda(
    @JvmField val locations: Map<String, LatLng>,
    @JvmField val scope: h_2,
    @JvmField val queryState: androidx.compose.runtime.MutableState<String?>,
    @JvmField val followState: androidx.compose.runtime.MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MapCameraMoveLambda(
            locations = locations,
            scope = scope,
            queryState = queryState,
            followState = followState,
            continuation = completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as G_2, p2 as Continuation<*>) as MapCameraMoveLambda)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            MapDefaults.value
            // A null query, or one with no entry in locations, ends the block without touching
            // either state.
            val target = queryState.value ?: return Unit
            val latLng = locations[target] ?: return Unit

            // With follow on, the camera targets the location at zoom 12 with zero tilt and zero
            // bearing. With follow off, this run only turns follow on, so the camera moves on the
            // next run.
            if (followState.value) {
                val cameraUpdate = f5.c_2.S(
                    CameraPosition(
                        latLng,
                        12.0f,
                        0.0f,
                        0.0f
                    )
                )
                // This is set before the animation starts, so a suspended animation resumes into
                // the label-1 branch, where a failure is rethrown.
                this.label = 1
                // Animates with this lambda as the continuation
                if ((suspend { scope.b(cameraUpdate, Int.MAX_VALUE) })
                        .startCoroutineUninterceptedOrReturn(this) === coroutineSingletons
                ) {
                    return coroutineSingletons
                }
            } else {
                followState.value = true
            }
        }
        return Unit
    }
}
