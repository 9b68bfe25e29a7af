// Stands in for Play services' OnCanceledListener under a renamed name.
package tasks

typealias CancelListener = com.google.android.gms.tasks.OnCanceledListener
