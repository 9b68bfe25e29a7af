// Stands in for Compose foundation's FlingBehavior under a renamed name.
package gestures

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
