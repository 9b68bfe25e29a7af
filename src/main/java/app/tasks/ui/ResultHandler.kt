package app.tasks.ui

import com.arkivanov.decompose.value.Value

/** The archive list's component: [host] holds the overlay child that a tapped task opens; a dialog dismisses through [onDismissRequest]. */
interface ResultHandler {
    val host: Value<*>
    fun onDismissRequest()
}
