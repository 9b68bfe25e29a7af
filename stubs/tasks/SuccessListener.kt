// Stands in for Play services' OnSuccessListener under a renamed name.
package tasks

typealias SuccessListener<T> = com.google.android.gms.tasks.OnSuccessListener<T>
