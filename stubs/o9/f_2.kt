// Stands in for com.arkivanov.decompose.ComponentContextFactory (of ComponentContext) under its renamed name.
package o9

typealias f_2 = com.arkivanov.decompose.ComponentContextFactory<com.arkivanov.decompose.ComponentContext>
