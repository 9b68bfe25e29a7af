// Stands in for Essenty's BackDispatcher (the back button dispatcher handed to a screen) under the package app.navigation.
package app.navigation

typealias BackDispatcher = com.arkivanov.essenty.backhandler.BackDispatcher
