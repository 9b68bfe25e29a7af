// Stands in for com.arkivanov.essenty.statekeeper.StateKeeper under its renamed name.
package K9

typealias f_2 = com.arkivanov.essenty.statekeeper.StateKeeper
