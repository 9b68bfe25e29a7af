// Stands in for com.arkivanov.essenty.lifecycle.Lifecycle under its renamed name.
package I9

typealias d_2 = com.arkivanov.essenty.lifecycle.Lifecycle
