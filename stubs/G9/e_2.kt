// Stands in for com.arkivanov.essenty.backhandler.BackEvent under its renamed name.
package G9

typealias e_2 = com.arkivanov.essenty.backhandler.BackEvent
