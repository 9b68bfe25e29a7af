package app.grok.screens

import backhandler.BackHandler
import instancekeeper.InstanceKeeperDispatcher
import lifecycle.LifecycleRegistry
import statekeeper.StateKeeperDispatcher

/**
 * A child that has been created, together with the lifecycle, state keeper, instance keeper and back handler bound to it.
 */
data class ComponentCreated(
    override val configuration: Any,
    override val instance: Any,
    val lifecycleRegistry: LifecycleRegistry,
    val stateKeeperDispatcher: StateKeeperDispatcher,
    val instanceKeeperDispatcher: InstanceKeeperDispatcher,
    val backHandler: BackHandler
) : ComponentLifecycle {
    /**
     * The label reads "Created", not the class name, and every property is listed; equality and
     * hashing still come from the generated data-class code over all six.
     */
    override fun toString(): String =
        "Created(configuration=$configuration, instance=$instance, lifecycleRegistry=$lifecycleRegistry" +
            ", stateKeeperDispatcher=$stateKeeperDispatcher, instanceKeeperDispatcher=$instanceKeeperDispatcher, backHandler=$backHandler)"
}
