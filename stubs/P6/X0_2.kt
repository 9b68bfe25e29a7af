// Stands in for Glance's SizeMode.Responsive under a renamed name.
package P6

typealias X0_2 = androidx.glance.appwidget.SizeMode.Responsive
