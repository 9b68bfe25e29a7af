// Stands in for Essenty's BackCallback under a renamed package.
package toggle

typealias ToggleHandler = com.arkivanov.essenty.backhandler.BackCallback
