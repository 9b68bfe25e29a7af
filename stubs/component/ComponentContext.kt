// Hands the renamed decompose component context on to the real com.arkivanov.decompose.ComponentContext.
package component

typealias ComponentContext = com.arkivanov.decompose.ComponentContext
