// Stands in for AndroidX core's Pair under a renamed name.
package pairs

typealias PairValue = androidx.core.util.Pair<*, *>
