package video.option

import app.content.InAppPhotoPicker
import app.media.MediaDismissed
import org.junit.Assert.assertEquals
import org.junit.Test
import picker.PickerRequest

/** The option menus' actions: each kind sends its own event to the callback. */
class ActionDispatcherTest {
    @Test
    fun kindsSendTheirEvents() {
        val sent = mutableListOf<Any?>()
        val callback: (Any?) -> Unit = { sent.add(it) }
        ActionDispatcher(callback, 19).invoke()
        ActionDispatcher(callback, 1).invoke()
        assertEquals(listOf(PickerRequest(InAppPhotoPicker.INSTANCE), MediaDismissed), sent)
    }
}
