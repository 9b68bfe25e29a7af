// Stands in for androidx.compose.foundation.pager.PageSize under its renamed name.
package Y3

typealias j = androidx.compose.foundation.pager.PageSize
