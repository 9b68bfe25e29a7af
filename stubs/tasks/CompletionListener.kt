// Stands in for Play services' OnCompleteListener as the merged holder implements it (nullable task); asOnCompleteListener hands it to a real Task.
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

fun interface CompletionListener<T> {
    fun onComplete(task: Task<T>?)
}

fun <T> CompletionListener<T>.asOnCompleteListener(): OnCompleteListener<T> = OnCompleteListener { onComplete(it) }
