// Stands in for Decompose's ChildSlot under its renamed name.
package C9

typealias a = com.arkivanov.decompose.router.slot.ChildSlot<*, *>
