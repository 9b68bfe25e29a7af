// Stands in for com.arkivanov.essenty.backhandler.BackHandlerOwner under its renamed name.
package G9

typealias g_2 = com.arkivanov.essenty.backhandler.BackHandlerOwner
