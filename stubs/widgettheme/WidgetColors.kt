// Stands in for Glance's ColorProviders under a renamed name.
package widgettheme

typealias WidgetColors = androidx.glance.color.ColorProviders
