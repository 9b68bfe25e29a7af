// Stands in for Play services' OnCompleteListener under a renamed name.
package tasks

typealias CompletionListener<T> = com.google.android.gms.tasks.OnCompleteListener<T>
