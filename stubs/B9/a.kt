// Stands in for Decompose's ChildPages (the pages of a pager navigation) under its renamed name.
package B9

typealias a = com.arkivanov.decompose.router.pages.ChildPages<*, *>
