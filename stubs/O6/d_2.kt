// Stands in for Glance's ActionParameters.Pair under a renamed name.
package O6

typealias d_2 = androidx.glance.action.ActionParameters.Pair<*>
