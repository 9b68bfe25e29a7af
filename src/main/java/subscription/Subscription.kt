package subscription

import com.arkivanov.decompose.ComponentContext
import purchases.PurchaseManager

/** The history root's third page's factory (the screen graph's tasks factory), under the name the root reads it by. */
typealias SubscriptionFactory = taskslist.TasksComponentFactory

/** The subscription screen: [callback] takes its events, [purchaseManager] runs the purchases. */
class SubscriptionComponent(
    componentContext: ComponentContext,
    val callback: Function<*>,
    val purchaseManager: PurchaseManager,
) : ComponentContext by componentContext

/** The history root's indexed callback, under the name the subscription screen's builder uses. */
typealias IndexedCallback = callbacks.IndexedCallback
