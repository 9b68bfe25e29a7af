/*
 * Joins two modifiers into one whose queries, folds, equality and string form all delegate to both
 * parts.
 */
package app.ui.compose2

import ui.action.DispatchFunction

/**
 * Two modifiers chained: [outer] first, then [inner]. Folding visits the elements of both in
 * that order.
 */
class ResolveUriLambda(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : Modifier {
    /**
     * Short-circuits: inner is not asked once outer returns false.
     */
    override fun all(dispatchFunction: DispatchFunction): Boolean =
        outer.all(dispatchFunction) && inner.all(dispatchFunction)

    override fun any(function1: Function1<*, *>): Boolean = outer.any(function1) || inner.any(function1)

    /**
     * Outer's fold result seeds inner's fold, so elements accumulate outer first.
     */
    override fun foldIn(obj: Any?, function2: Function2<*, *, *>): Any? =
        inner.foldIn(outer.foldIn(obj, function2), function2)

    override fun equals(other: Any?): Boolean =
        other is ResolveUriLambda && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Joins element strings with commas inside brackets; elements A and B give "[A, B]".
     */
    override fun toString(): String = "[" + foldIn("") { acc: Any?, element: Any? ->
        val text = acc as String
        if (text.isEmpty()) element.toString() else "$text, $element"
    } + "]"
}
