package references

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A one-argument function reference shared by several owners; [caseIndex] selects what a call does
 * with the bound receiver. Case 1 hands the argument to the receiver, itself a one-argument function;
 * case 3 shows the given highlights story in detail on a feed page.
 */
class SingleArgFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            1 -> (receiver as (Any?) -> Any?).invoke(p1)
            3 -> (receiver as app.ui.nav.ImageFeedPage).showHighlightsDetail(p1)
        }
        return Unit
    }
}
