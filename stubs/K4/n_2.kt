// Stands in for Compose's SaverScope under its renamed name.
package K4

typealias n_2 = androidx.compose.runtime.saveable.SaverScope
