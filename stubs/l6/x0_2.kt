// Stands in for androidx.core's WindowInsetsCompat under a renamed name.
package l6

typealias x0_2 = androidx.core.view.WindowInsetsCompat
