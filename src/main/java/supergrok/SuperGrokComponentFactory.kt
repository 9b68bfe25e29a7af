package supergrok

import app.subscription.SubscriptionComponent
import billing.BillingManager
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import holders.DependencyHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/** Builds the subscription screen from the dependencies the screen graph hands it. */
class SuperGrokComponentFactory(val holder: DependencyHolder) {
    /**
     * The subscription screen in [componentContext]: its purchases go through the store's billing, which works in
     * the main context (second) for as long as the screen lives; [onDismiss] closes it.
     */
    fun create(componentContext: ComponentContext, onDismiss: () -> Unit): SubscriptionComponent {
        val mainContext = (holder.second as Provider<*>).get() as CoroutineContext
        return SubscriptionComponent(BillingManager(componentContext.coroutineScope(mainContext + SupervisorJob())), onDismiss)
    }
}
