// Stands in for com.arkivanov.decompose.ComponentContext under its renamed name.
package o9

typealias d_2 = com.arkivanov.decompose.ComponentContext
