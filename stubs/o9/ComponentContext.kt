// Stands in for com.arkivanov.decompose.ComponentContext under the package o9.
@file:JvmName("ComponentContextAliasKt")

package o9

typealias ComponentContext = com.arkivanov.decompose.ComponentContext
