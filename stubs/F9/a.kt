// Stands in for com.arkivanov.decompose.value.Value (of a child stack) under its renamed name.
package F9

typealias a = com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<*, *>>
