// Stands in for com.arkivanov.essenty.backhandler.BackHandler under its renamed name.
package G9

typealias f_2 = com.arkivanov.essenty.backhandler.BackHandler
