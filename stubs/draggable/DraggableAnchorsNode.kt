// Stands in for Material 3's internal DraggableAnchorsNode (anchored-draggable layout node) under a renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package draggable

typealias DraggableAnchorsNode = androidx.compose.material3.internal.DraggableAnchorsNode<*>
