// Stands in for the licence list library's renamed LibraryColors and its renamed content colour accessor.
package Yc

import com.mikepenz.aboutlibraries.ui.compose.LibraryColors

typealias b_2 = LibraryColors

/** contentColor, packed as compiled-form code passes colours. */
val LibraryColors.b: Long get() = contentColor.value.toLong()
