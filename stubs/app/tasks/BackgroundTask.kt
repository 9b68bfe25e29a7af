// Stands in for Play services' Task under a renamed name.
package app.tasks

typealias BackgroundTask = com.google.android.gms.tasks.Task<Any?>
