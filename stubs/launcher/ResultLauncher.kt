// Stands in for AndroidX's activity result launcher under a renamed name.
package launcher

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<*>
