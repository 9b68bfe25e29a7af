// Stands in for Essenty's BackCallback (the callback a predictive back gesture goes to) under a renamed name.
package app.tracing

typealias EventCallback = com.arkivanov.essenty.backhandler.BackCallback
