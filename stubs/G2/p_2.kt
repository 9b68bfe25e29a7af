// Stands in for activity-compose's ManagedActivityResultLauncher under a renamed name.
package G2

typealias p_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
