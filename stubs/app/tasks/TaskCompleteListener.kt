// Stands in for Play services' OnCompleteListener under a renamed name.
package app.tasks

typealias TaskCompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
