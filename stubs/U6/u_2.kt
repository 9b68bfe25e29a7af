// Stands in for Glance's WidthModifier under a renamed name.
package U6

typealias u_2 = androidx.glance.layout.WidthModifier
