// Stands in for Play services' Task under a renamed name.
package app.tasks

typealias TaskHandle = com.google.android.gms.tasks.Task<Any?>
