// Stands in for Decompose's StackNavigation.Event constructor under a renamed name.
package B9

import com.arkivanov.decompose.router.stack.StackNavigation

/** StackNavigation.Event(transformer, onComplete): [onComplete] gets the new and the old stack. */
@Suppress("UNCHECKED_CAST")
fun n_2(transformer: Function1<*, *>, onComplete: Function2<*, *, *>): StackNavigation.Event<Any> =
    StackNavigation.Event(transformer as (List<Any>) -> List<Any>, onComplete as (List<Any>, List<Any>) -> Unit)
