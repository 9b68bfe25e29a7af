// Stands in for Decompose's ChildStack, as the stack that a child's content is drawn in, under a renamed name.
package t9

typealias F_2 = com.arkivanov.decompose.router.stack.ChildStack<*, *>
