// Stands in for Essenty's BackEvent (the event that starts a predictive back gesture) under a renamed name.
package app.tracing

typealias SessionEvent = com.arkivanov.essenty.backhandler.BackEvent
