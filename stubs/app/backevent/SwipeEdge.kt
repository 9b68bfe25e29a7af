// Stands in for Essenty's BackEvent.SwipeEdge under a renamed name.
package app.backevent

typealias SwipeEdge = com.arkivanov.essenty.backhandler.BackEvent.SwipeEdge
