// Stands in for Decompose's event relay of a stack navigation under a renamed name: a(event) hands a navigation event on.
package o9

import com.arkivanov.decompose.router.stack.StackNavigation

/** The relay of [navigation] (the library's own, which keeps its relay private): [a] sends an event through it. */
class j(@JvmField val navigation: StackNavigation<Any> = StackNavigation()) {
    /** Sends [event] (a StackNavigation.Event) to the navigation's subscribers, as the relay's accept does. */
    @Suppress("UNCHECKED_CAST")
    fun a(event: Any?) {
        val navigationEvent = event as StackNavigation.Event<Any>
        navigation.navigate(navigationEvent.transformer, navigationEvent.onComplete)
    }
}
