// Stands in for Play services' Task under a renamed name.
package tasks

typealias PendingTask<T> = com.google.android.gms.tasks.Task<T>
