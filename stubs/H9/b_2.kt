// Stands in for com.arkivanov.essenty.instancekeeper.InstanceKeeper under its renamed name.
package H9

typealias b_2 = com.arkivanov.essenty.instancekeeper.InstanceKeeper
