// Stands in for Glance's image node and the values its setters take (provider, modifier, content scale, colour filter), under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package style

typealias StyleScope = androidx.glance.EmittableImage
typealias StyleBase = androidx.glance.ImageProvider
typealias StyleLayer = androidx.glance.GlanceModifier
typealias StyleOverride = androidx.glance.ColorFilter
