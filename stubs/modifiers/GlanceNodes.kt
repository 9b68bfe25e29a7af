// Stands in for Glance's Box, Row and LazyColumn nodes and the alignments and content scale their setters take, under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package modifiers

typealias ModeModifier = androidx.glance.layout.EmittableBox
typealias ModifierMode = androidx.glance.layout.Alignment
typealias FramedModifier = androidx.glance.layout.EmittableRow
typealias WidthValue = androidx.glance.layout.Alignment.Vertical
typealias InsetValue = androidx.glance.layout.Alignment.Horizontal
typealias InsetModifier = androidx.glance.appwidget.lazy.EmittableLazyColumn
typealias WeightValue = androidx.glance.layout.ContentScale
