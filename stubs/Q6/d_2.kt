// Stands in for Glance's Action under a renamed name.
package Q6

typealias d_2 = androidx.glance.action.Action
