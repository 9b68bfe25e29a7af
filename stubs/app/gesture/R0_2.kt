// Stands in for a merged compiled function reference: calls the named method of its receiver (found by name and arity).
package app.gesture

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound function reference to [name] of [receiver] (declared in [owner]) taking [arity] arguments,
 * as the compiler makes for `receiver::name`. [kind] only tells the compiled call sites apart.
 */
class R0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    /** The dialog action reference of a status screen's component (its onDialogAction). */
    constructor(receiver: o.ComposerHelper) : this(1, receiver, o.ComposerHelper::class.java, "onDialogAction",
        "onDialogAction(Ljava/lang/Object;)V", 0, 0)

    private val method by lazy {
        val all = (owner.methods.asSequence() + owner.declaredMethods.asSequence())
        all.first { it.name == name && it.parameterCount == arity }.also { it.isAccessible = true }
    }

    private fun callTarget(vararg args: Any?): Any? = method.invoke(boundReceiver, *args)

    override fun invoke(): Any? = callTarget()

    override fun invoke(p1: Any?): Any? = callTarget(p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = callTarget(p1, p2)
}
