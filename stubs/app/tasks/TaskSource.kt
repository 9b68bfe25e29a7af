// Stands in for Play services' TaskCompletionSource under a renamed name.
package app.tasks

typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
