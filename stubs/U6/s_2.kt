// Stands in for Glance's RowScope under a renamed name.
package U6

typealias s_2 = androidx.glance.layout.RowScope
