// Stands in for Glance's ColumnScope under a renamed name.
package U6

typealias g_2 = androidx.glance.layout.ColumnScope
