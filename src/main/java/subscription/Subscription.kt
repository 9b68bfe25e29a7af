package subscription

import com.arkivanov.decompose.ComponentContext
import purchases.PurchaseManager

/** Builds the subscription screen from its purchase manager. */
class SubscriptionFactory(val providers: Providers) : app.tasks.PageFactory {
    class Providers(val purchaseManagerFactory: cf.b_2<*>)
}

/** The subscription screen: [callback] takes its events, [purchaseManager] runs the purchases. */
class SubscriptionComponent(
    componentContext: ComponentContext,
    val callback: Function<*>,
    val purchaseManager: PurchaseManager,
) : ComponentContext by componentContext

/** The history root's indexed callback, under the name the subscription screen's builder uses. */
typealias IndexedCallback = callbacks.IndexedCallback
