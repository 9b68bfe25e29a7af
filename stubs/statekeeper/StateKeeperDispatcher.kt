// Stands in for Essenty's StateKeeperDispatcher under the package statekeeper.
package statekeeper

typealias StateKeeperDispatcher = com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
