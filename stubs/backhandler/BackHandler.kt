// Stands in for Essenty's BackDispatcher (the back handler bound to a child) under the package backhandler.
package backhandler

typealias BackHandler = com.arkivanov.essenty.backhandler.BackDispatcher
