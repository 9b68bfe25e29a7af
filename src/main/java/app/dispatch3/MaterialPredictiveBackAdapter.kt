/*
 * Wraps w9.j.materialPredictiveBackAnimatable as a one-argument adapted function reference, and
 * invoke forwards each event to w9.j.M.
 */
package app.dispatch3

import kotlin.jvm.internal.AdaptedFunctionReference

class MaterialPredictiveBackAdapter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    AdaptedFunctionReference(arity, owner, name, signature, flags), Function1<G9.e_2, Any?> {
    override fun invoke(p1: G9.e_2): Any? {
        return w9.j.M(p1)
    }

    /**
     * Shared instance handed to t9.w_2 by PresetCallback kind 0. Its recorded signature also lists
     * a Function2 parameter, but invoke passes only the event.
     */
    companion object {
        @JvmField
        val INSTANCE = MaterialPredictiveBackAdapter(
            1, w9.j::class.java, "materialPredictiveBackAnimatable",
            "materialPredictiveBackAnimatable(Lcom/arkivanov/essenty/backhandler/BackEvent;Lkotlin/jvm/functions/Function2;)Lcom/arkivanov/decompose/extensions/compose/stack/animation/predictiveback/PredictiveBackAnimatable;",
            1
        )
    }
}
