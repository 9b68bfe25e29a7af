// Stands in for Compose runtime's MutableState setter and WorkManager's WorkInfo.State.isFinished in their compiled call forms.
package app.ui

import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo

/** Sets the state's value (the Java form of the value property). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Whether the work has reached a final state (the Java form of the isFinished property). */
fun WorkInfo.State.isFinished(): Boolean = isFinished
