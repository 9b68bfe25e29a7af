// Stands in for Essenty's StateKeeperDispatcher.save() under a renamed name, called on the state keeper.
package K9

import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher

/** Saves every registered state: the keeper is the dispatcher that the component context made. */
fun StateKeeper.c(): SerializableContainer = (this as StateKeeperDispatcher).save()
