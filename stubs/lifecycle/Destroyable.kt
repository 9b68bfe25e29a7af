// Stands in for Essenty's InstanceKeeper.Instance and LifecycleRegistry under the package lifecycle.
package lifecycle

typealias Destroyable = com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance

typealias LifecycleRegistry = com.arkivanov.essenty.lifecycle.LifecycleRegistry
