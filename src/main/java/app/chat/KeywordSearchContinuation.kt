/*
 * Keeps the suspended state of GrokSearchController.runSearch, which is the resume result, a label
 * and a saved keyword; on resume it stores the result, sets the label's sign bit and calls
 * runSearch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package app.chat

import kotlin.coroutines.jvm.internal.ContinuationImpl

class KeywordSearchContinuation(child: GrokSearchController, cont: ContinuationImpl?) :
    ContinuationImpl(cont) {
    @JvmField
    val outer: GrokSearchController = child
    var result: Any? = null
    var label = 0
    var savedKeyword: String? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return GrokSearchController.runSearch(outer, null, this)
    }
}
