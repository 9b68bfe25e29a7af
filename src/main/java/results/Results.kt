package results

/** A value delivered to a result listener. */
data class ResultEvent(val value: Any?)

/** Something a result is collected from. */
interface ResultSource

/** Collects one result: its range, its entries and its weight (1.0 unless set). */
class ResultCollector {
    var start: Any? = null
    var end: Any? = null
    var entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    var weight: Double = 1.0
}

/** The outcome of a collection. */
sealed interface CollectedResult

/** A collection that produced the entries of [collector]. */
data class ResultWrapper(val collector: ResultCollector) : CollectedResult

/** A collection from no source. */
data object EmptyResult : CollectedResult

/** A callback that passes a launcher's result on to [target], if one is set. */
class ResultCallback(val target: Any? = null) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (target as? (Any?) -> Any?)?.invoke(result)
    }
}

/** The result of an asynchronous request: a response code and the value it carried. */
data class Outcome(val responseCode: Int, val value: Any? = null)
