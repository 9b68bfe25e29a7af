// Stands in for com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance under its renamed name.
package H9

typealias c_2 = com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance
