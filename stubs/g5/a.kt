// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its renamed name.
package g5

typealias a = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
