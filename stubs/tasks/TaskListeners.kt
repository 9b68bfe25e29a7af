// Stands in for Play services' Task member under its renamed name.
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** addOnCompleteListener. */
fun <T> Task<T>.addListener(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)
