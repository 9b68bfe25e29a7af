// Stands in for Compose foundation's gestures Orientation under a renamed package.
package app.serializers.lazy

typealias Orientation = androidx.compose.foundation.gestures.Orientation
