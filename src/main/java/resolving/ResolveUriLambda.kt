package resolving

import results.ResultCollector
import results.ResultSource

/**
 * Resolves a result into a [ResultCollector]: [weightOf] gives the result's weight, and [process] fills the collector
 * that [message] points at from the result.
 */
class ResolveUriLambda(
    val weightOf: (ResultSource) -> Any?,
    val message: ResolveMessage,
    private val processor: (ResultSource, ResolveMessage) -> Unit,
) {
    fun process(result: ResultSource, message: ResolveMessage) = processor(result, message)
}

/** What [ResolveUriLambda.process] writes into: [Y], the collector of the result being resolved. */
class ResolveMessage {
    @JvmField
    var Y: ResultCollector? = null
}
