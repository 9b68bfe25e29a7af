// Stands in for Decompose's StackNavigator.pop() transformer and completion under their renamed names.
package app.pages

/**
 * The transformer that pop() hands to StackNavigator.navigate, as the bound `pop` references of
 * eight stack navigations each compiled it: the top configuration is removed while more than one
 * remains ([PopTransformer]).
 */
object PageTransformers {
    val FIRST: (List<Any>) -> List<Any> = PopTransformer
    val SECOND: (List<Any>) -> List<Any> = PopTransformer
    val THIRD: (List<Any>) -> List<Any> = PopTransformer
    val FOURTH: (List<Any>) -> List<Any> = PopTransformer
    val FIFTH: (List<Any>) -> List<Any> = PopTransformer
    val SIXTH: (List<Any>) -> List<Any> = PopTransformer
    val SEVENTH: (List<Any>) -> List<Any> = PopTransformer
    val EIGHTH: (List<Any>) -> List<Any> = PopTransformer
}

/** pop()'s completion with its default (empty) callback: nothing follows, whichever kind. */
typealias PageCallback = NavigationCompletion

/** pop()'s completion with its default (empty) callback, under a second renamed name. */
typealias PageCompletion = NavigationCompletion
