// Stands in for Essenty's InstanceKeeperDispatcher under the package instancekeeper.
package instancekeeper

typealias InstanceKeeperDispatcher = com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
