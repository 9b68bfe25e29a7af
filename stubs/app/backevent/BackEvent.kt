// Stands in for Essenty's back-handler BackEvent under a renamed name.
package app.backevent

typealias BackEvent = com.arkivanov.essenty.backhandler.BackEvent
