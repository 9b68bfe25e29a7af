// Stands in for Glance's size box node and its size mode, under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package layout

typealias LayoutSpec = androidx.glance.appwidget.EmittableSizeBox
typealias LayoutAlignment = androidx.glance.appwidget.SizeMode
