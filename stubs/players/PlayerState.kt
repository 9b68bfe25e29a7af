// Stands in for the app's player states (state.PlayerState) under the name the dispatch code imports.
package players

typealias PlayerState = state.PlayerState
