// Stands in for Decompose's Child.Created under a renamed name.
package child

typealias ChildEntry = com.arkivanov.decompose.Child.Created<Any, Any>
